package com.alibaba.kafka.open.exception;

import com.alibaba.kafka.open.enums.KafkaStatusEnum;

/**
 * A KafkaException about a value given by the caller.
 */
public class InputException extends KafkaException {

    public InputException(KafkaStatusEnum status, String message) {
        super(status, message);
    }
}
