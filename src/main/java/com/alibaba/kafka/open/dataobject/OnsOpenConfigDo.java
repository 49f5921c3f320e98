package com.alibaba.kafka.open.dataobject;

/**
 * Where the console is deployed: its cloud environment and global region.
 */
public class OnsOpenConfigDo {
    /**
     * public, finance, bjgov or nebula.
     */
    private String cloudEnv;

    /**
     * aliyun_public, aliyun_public_finance, ..._bjgov, ..._nebula, ..._eu or ..._us.
     */
    private String globalRegion;

    public String getCloudEnv() {
        return cloudEnv;
    }

    public void setCloudEnv(String cloudEnv) {
        this.cloudEnv = cloudEnv;
    }

    public String getGlobalRegion() {
        return globalRegion;
    }

    public void setGlobalRegion(String globalRegion) {
        this.globalRegion = globalRegion;
    }
}
