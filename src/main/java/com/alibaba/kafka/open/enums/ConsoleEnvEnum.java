/*
 * Pairs a console deployment with a deploy environment, builds a joined key from the two, and
 * parses such keys back into constants.
 */
package com.alibaba.kafka.open.enums;

/**
 * 控制台部署 + 环境 组合出来的组合枚举
 */
public enum ConsoleEnvEnum {
    PUBLIC("public", "production"),
    PUBLIC_PRE("public", "pre_production"),
    PUBLIC_EU("public-eu", "production"),
    PUBLIC_EU_PRE("public-eu", "pre_production"),
    PUBLIC_US("public-us", "production"),
    PUBLIC_US_PRE("public-us", "pre_production"),
    FINANCE("finance", "production"),
    FINANCE_PRE("finance", "pre_production"),
    BJGOV("bjgov", "production"),
    BJGOV_PRE("bjgov", "pre_production"),
    NEBULA("nebula", "production"),
    NEBULA_PRE("nebula", "pre_production"),
    DAILY_TEST("daily_test", "daily_test"),
    UNKNOWN("unknown", "unknown");

    private final String consoleEnv;
    private final String deployEnv;

    private ConsoleEnvEnum(String consoleEnv, String deployEnv) {
        this.consoleEnv = consoleEnv;
        this.deployEnv = deployEnv;
    }

    public String getConsoleEnv() {
        return consoleEnv;
    }

    public String getDeployEnv() {
        return deployEnv;
    }

    /**
     * e.g.  financeproduction / financepre_production
     */
    public String getEnv() {
        // No separator is inserted, so PUBLIC_EU gives "public-euproduction".
        return consoleEnv + deployEnv;
    }

    /**
     * Compares the joined key ignoring case, so "FINANCEpre_production" gives FINANCE_PRE; null
     * and unmatched input both give UNKNOWN.
     */
    public static ConsoleEnvEnum mixValueOf(String value) {
        if (value == null) {
            return UNKNOWN;
        }

        for (ConsoleEnvEnum temp : values()) {
            if (temp.getEnv().equalsIgnoreCase(value)) {
                return temp;
            }
        }
        return UNKNOWN;
    }

    /***
     * 判断环境是否相同
     */
    public boolean envEqual(ConsoleEnvEnum env) {
        // Only the console part is compared, so PUBLIC and PUBLIC_PRE count as equal while PUBLIC
        // and PUBLIC_EU do not. A null argument throws NullPointerException.
        return getConsoleEnv().equals(env.getConsoleEnv());
    }

}
