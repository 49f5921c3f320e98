/*
 * Deploy environments, each keyed by a lowercase env string.
 */
package com.alibaba.kafka.open.enums;

public enum DeployEnvEnum {
    DAILY_TEST("daily_test"),
    PRE_PRODUCTION("pre_production"),
    PRODUCTION("production");

    private final String env;

    private DeployEnvEnum(String env) {
        this.env = env;
    }

    public String getEnv() {
        return env;
    }

    /**
     * Accepts either the constant name or the env string, case-sensitively. "PRODUCTION" and
     * "production" both give PRODUCTION, while "Production" or null falls back to PRE_PRODUCTION.
     */
    public static DeployEnvEnum mixValueOf(String value) {
        if (value == null) {
            return PRE_PRODUCTION;
        }

        for (DeployEnvEnum temp : values()) {
            if (temp.name().equals(value) || temp.getEnv().equals(value)) {
                return temp;
            }
        }
        return PRE_PRODUCTION;
    }
}
