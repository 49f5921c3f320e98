package com.alibaba.kafka.open.exception;

import com.alibaba.kafka.open.enums.serverless.ServerlessErrorEnum;

/**
 * A checked failure of the serverless controller, carrying its error kind.
 */
public class ServerlessException extends Exception {
    private final ServerlessErrorEnum error;

    public ServerlessException(ServerlessErrorEnum error, String message) {
        super(message);
        this.error = error;
    }

    public ServerlessErrorEnum getError() {
        return error;
    }
}
