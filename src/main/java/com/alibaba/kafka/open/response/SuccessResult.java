/*
 * Wraps a payload in a BaseResult fixed to the SUCCESS status, a TRUE flag and two empty strings.
 * Only the request id, the data and the message vary, and the message falls back to a default
 * text.
 */
package com.alibaba.kafka.open.response;

import com.alibaba.kafka.open.enums.KafkaStatusEnum;

public class SuccessResult<T> extends BaseResult {

    public SuccessResult(String requestId, T data) {
        super(requestId, KafkaStatusEnum.SUCCESS, data, "operation success.", Boolean.TRUE, "", "");
    }

    public SuccessResult(String requestId, T data, String message) {
        super(requestId, KafkaStatusEnum.SUCCESS, data, message, Boolean.TRUE, "", "");
    }

    public SuccessResult(String requestId) {
        super(requestId, KafkaStatusEnum.SUCCESS, null, "operation success", Boolean.TRUE, "", "");
    }

}
