/*
 * Request that names a consumer id and two switches for what the status answer should include:
 * jstack output and per-consumer detail.
 */
package com.alibaba.kafka.open.request;

public class ConsumerStatusRequest extends BaseRequest {
    private String consumerId;
    /**
     * 是否需要jstack内容
     */
    private boolean needJstack;
    /**
     * 是否返回具体的消费者信息，默认false
     */
    private boolean detail;

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    /**
     * Both switches are primitives, so an unset request asks for neither jstack nor detail.
     */
    public boolean isNeedJstack() {
        return needJstack;
    }

    public void setNeedJstack(boolean needJstack) {
        this.needJstack = needJstack;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }
}
