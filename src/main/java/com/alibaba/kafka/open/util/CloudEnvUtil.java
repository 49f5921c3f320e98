/*
 * Maps a config's cloudEnv setting to one of four names. Finance, bjgov and nebula are matched
 * without regard to case, and anything else, null included, is treated as public. Each is-method
 * compares the config against one of those normalised names.
 */
package com.alibaba.kafka.open.util;

import com.alibaba.kafka.open.dataobject.OnsOpenConfigDo;

public class CloudEnvUtil {
    private final static String FINANCE = "finance";
    private final static String PUBLIC = "public";
    // 北京政务
    private final static String BJGOV = "bjgov";
    // 云上核应
    private final static String NEBULA = "nebula";

    public static boolean isCloudEnvPublic(OnsOpenConfigDo config){
        return PUBLIC.equalsIgnoreCase(getCloudEnv(config));
    }
    public static boolean isCloudEnvFinance(OnsOpenConfigDo config){
        return FINANCE.equalsIgnoreCase(getCloudEnv(config));
    }
    public static boolean isCloudEnvBjgov(OnsOpenConfigDo config){
        return BJGOV.equalsIgnoreCase(getCloudEnv(config));
    }
    public static boolean isCloudEnvNebula(OnsOpenConfigDo config){
        return NEBULA.equalsIgnoreCase(getCloudEnv(config));
    }
    /**
     * Tests finance, then bjgov, then nebula. For example, "BJGOV" returns "bjgov" and "private"
     * returns "public". A null config throws NullPointerException.
     */
    public static String getCloudEnv(OnsOpenConfigDo config) {
        if (FINANCE.equalsIgnoreCase(config.getCloudEnv())){
            return FINANCE;
        } else if (BJGOV.equalsIgnoreCase(config.getCloudEnv())) {
            return BJGOV;
        } else if (NEBULA.equalsIgnoreCase(config.getCloudEnv())) {
            return NEBULA;
        } else {
            return PUBLIC;
        }
    }
}
