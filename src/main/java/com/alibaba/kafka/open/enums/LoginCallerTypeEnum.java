package com.alibaba.kafka.open.enums;

/**
 * How a user signed in, as its login's callerType says.
 */
public enum LoginCallerTypeEnum {
    /**
     * Through an assumed RAM role (STS).
     */
    ASSUME_ROLE("AssumedRoleUser");

    private final String code;

    LoginCallerTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
