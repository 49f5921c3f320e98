package com.alibaba.kafka.open.enums.serverless;

/**
 * The state of a serverless charge task.
 */
public enum ChargeTaskStatusEnum {
    FINISH
}
