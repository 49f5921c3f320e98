/*
 * Holds one answer whose fields are all set by the constructor; no method changes them afterwards,
 * and the getters return them as stored.
 */
package com.alibaba.kafka.open.response;

import com.alibaba.kafka.open.enums.KafkaStatusEnum;

/**
 * The answer to a console request: its status, data and message, and the dynamic code and
 * message that fill in an error's text.
 */
public class BaseResult {
    private String requestId;

    private KafkaStatusEnum status;

    /**
     * Any payload; readers must cast it to the type the operation returned.
     */
    private Object data;

    private String message;

    /**
     * Stored separately from status; the constructor does not derive one from the other, so
     * callers must pass values that agree.
     */
    private Boolean success;

    private String dynamicCode;

    private String dynamicMessage;

    /**
     * Arguments come in field order: requestId, status, data, message, success, then the two
     * dynamic strings; each is stored as given, nulls included.
     */
    public BaseResult(String requestId, KafkaStatusEnum status, Object data, String message, Boolean success,
                      String dynamicCode, String dynamicMessage) {
        this.requestId = requestId;
        this.status = status;
        this.data = data;
        this.message = message;
        this.success = success;
        this.dynamicCode = dynamicCode;
        this.dynamicMessage = dynamicMessage;
    }

    public String getRequestId() {
        return requestId;
    }

    public KafkaStatusEnum getStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getDynamicCode() {
        return dynamicCode;
    }

    public String getDynamicMessage() {
        return dynamicMessage;
    }
}
