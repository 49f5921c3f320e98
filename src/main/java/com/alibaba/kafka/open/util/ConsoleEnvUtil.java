/*
 * Names the console environments as string constants: three public variants, finance, bjgov,
 * nebula and a daily test setting. The class holds no logic.
 */
package com.alibaba.kafka.open.util;

public class ConsoleEnvUtil {

    public static final String PUBLIC = "public";
    public static final String PUBLIC_EU = "public-eu";
    public static final String PUBLIC_US = "public-us";
    public static final String FINANCE = "finance";
    public static final String BJGOV = "bjgov";
    public static final String NEBULA = "nebula";
    public static final String DAILY_TEST = "daily_test";

}
