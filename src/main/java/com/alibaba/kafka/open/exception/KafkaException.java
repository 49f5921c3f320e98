package com.alibaba.kafka.open.exception;

import com.alibaba.kafka.open.enums.KafkaStatusEnum;

/**
 * A checked failure of a console operation, carrying the status that tells its kind.
 */
public class KafkaException extends Exception {
    private final KafkaStatusEnum status;

    /**
     * The field or argument that the failure is about, when there is one.
     */
    private final String param;

    public KafkaException(KafkaStatusEnum status, String message) {
        this(status, message, null);
    }

    public KafkaException(KafkaStatusEnum status, String message, String param) {
        super(message);
        this.status = status;
        this.param = param;
    }

    public KafkaStatusEnum getStatus() {
        return status;
    }

    public String getParam() {
        return param;
    }
}
