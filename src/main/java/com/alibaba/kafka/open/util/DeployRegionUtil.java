/*
 * Maps a config's globalRegion to one of six region names. Finance, bjgov, nebula, eu and us are
 * matched without regard to case, and any other value, null included, falls back to the public
 * name. Each is-method compares the config against one of those names.
 */
package com.alibaba.kafka.open.util;

import com.alibaba.kafka.open.dataobject.OnsOpenConfigDo;

public class DeployRegionUtil {
    public final static String FINANCE = "aliyun_public_finance";
    public final static String PUBLIC = "aliyun_public";
    // 北京政务
    public final static String BJGOV = "aliyun_public_bjgov";
    // 云上核应
    public final static String NEBULA = "aliyun_public_nebula";
    // eu pop env
    public final static String EU = "aliyun_public_eu";
    // us pop env
    public final static String US = "aliyun_public_us";

    public static boolean isPublic(OnsOpenConfigDo config){
        return PUBLIC.equalsIgnoreCase(getEnv(config));
    }
    public static boolean isFinancce(OnsOpenConfigDo config){
        return FINANCE.equalsIgnoreCase(getEnv(config));
    }
    public static boolean isBjgov(OnsOpenConfigDo config){
        return BJGOV.equalsIgnoreCase(getEnv(config));
    }
    public static boolean isNebula(OnsOpenConfigDo config){
        return NEBULA.equalsIgnoreCase(getEnv(config));
    }
    public static boolean isEu(OnsOpenConfigDo config){
        return EU.equalsIgnoreCase(getEnv(config));
    }
    public static boolean isUs(OnsOpenConfigDo config){
        return US.equalsIgnoreCase(getEnv(config));
    }

    /**
     * Tests finance, bjgov, nebula, eu and us in that order. For example, "ALIYUN_PUBLIC_EU"
     * yields EU and any unlisted value yields PUBLIC. A null config throws NullPointerException.
     */
    public static String getEnv(OnsOpenConfigDo config) {
        if (FINANCE.equalsIgnoreCase(config.getGlobalRegion())){
            return FINANCE;
        } else if (BJGOV.equalsIgnoreCase(config.getGlobalRegion())) {
            return BJGOV;
        } else if (NEBULA.equalsIgnoreCase(config.getGlobalRegion())) {
            return NEBULA;
        } else if (EU.equalsIgnoreCase(config.getGlobalRegion())) {
            return EU;
        } else if (US.equalsIgnoreCase(config.getGlobalRegion())) {
            return US;
        } else {
            return PUBLIC;
        }
    }

}
