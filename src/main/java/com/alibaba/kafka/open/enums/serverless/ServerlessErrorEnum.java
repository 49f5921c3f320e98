package com.alibaba.kafka.open.enums.serverless;

/**
 * The kinds of serverless controller failure.
 */
public enum ServerlessErrorEnum {
    /**
     * Stored data that cannot be read, such as an unknown task status.
     */
    ERR_DATA_ERROR
}
