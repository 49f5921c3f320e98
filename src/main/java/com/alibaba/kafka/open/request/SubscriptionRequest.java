/*
 * Request describing a consumer's subscription to a topic on a channel, with search and filter
 * switches, tags, a remark and a display option. It keeps its own instanceId field and overrides
 * the inherited getInstanceId and setInstanceId to read and write it, so the value lives in this
 * class's field. Some fields have non-zero defaults: readEnable is true and threshold is 100,000.
 * toString lists its own fields and then appends super.toString().
 */
package com.alibaba.kafka.open.request;

import java.util.List;

public class SubscriptionRequest extends BaseRequest {

    private int channelId;
    private String consumerId;
    private String topic;
    /**
     * 状态
     */
    private int status = 0;
    private String search;
    /**
     * Defaults to 100_000L; fuzzy and the other unset booleans start false, while readEnable below
     * starts true.
     */
    private long threshold = 100_000L;
    private boolean fuzzy;
    private String aoneId;
    private boolean readEnable = true;

    private String instanceId;

    private String bid;

    /**
     * 用户绑定标签
     */
    List<TagResourcesRequest.KafkaTagItem> tags = null;

    /**
     * 订阅备注
     */
    private String remark;

    /**
     * 隐藏订阅消费截至最新记录时间
     */
    private boolean hideLastTimestamp;

    public boolean isReadEnable() {
        return readEnable;
    }

    public void setReadEnable(boolean readEnable) {
        this.readEnable = readEnable;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getThreshold() {
        return threshold;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public boolean isFuzzy() {
        return fuzzy;
    }

    public void setFuzzy(boolean fuzzy) {
        this.fuzzy = fuzzy;
    }

    public String getAoneId() {
        return aoneId;
    }

    public void setAoneId(String aoneId) {
        this.aoneId = aoneId;
    }

    /**
     * Overriding the inherited accessor means calls made through a BaseRequest reference also
     * reach this class's own field.
     */
    @Override
    public String getInstanceId() {
        return instanceId;
    }

    @Override
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * Unlike the other fields, tags has no private modifier and starts as an explicit null, so
     * callers must check it before iterating.
     */
    public List<TagResourcesRequest.KafkaTagItem> getTags() {
        return tags;
    }

    public void setTags(List<TagResourcesRequest.KafkaTagItem> tags) {
        this.tags = tags;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * This flag starts false, so the latest consumed-record time is shown unless the flag is set.
     */
    public boolean isHideLastTimestamp() {
        return hideLastTimestamp;
    }

    public void setHideLastTimestamp(boolean hideLastTimestamp) {
        this.hideLastTimestamp = hideLastTimestamp;
    }

    @Override
    public String toString() {
        // Null strings are concatenated between the quotes, so an unset consumerId prints as
        // consumerId='null'.
        return "SubscriptionRequest{" +
                "channelId=" + channelId +
                ", consumerId='" + consumerId + '\'' +
                ", topic='" + topic + '\'' +
                ", status=" + status +
                ", search='" + search + '\'' +
                ", threshold=" + threshold +
                ", fuzzy=" + fuzzy +
                ", aoneId='" + aoneId + '\'' +
                ", readEnable=" + readEnable +
                ", instanceId='" + instanceId + '\'' +
                ", bid='" + bid + '\'' +
                ", tags=" + tags +
                ", remark='" + remark + '\'' +
                ", hideLastTimestamp=" + hideLastTimestamp +
                "} " + super.toString();
    }

}
