/*
 * Maps cloud region ids to ZooKeeper connection settings: a server list, a node-path prefix and an
 * ACL string. fromRegion picks the constant for a region, falling back to TEST. region2Vip holds a
 * second address list for some regions, and zkVip2Direct uses both. When an instance's connect
 * string begins with its region's region2Vip list, it is rewritten to that region's zkServer list.
 */
package com.alibaba.kafka.open.constant;

import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public enum ZK {
    /**
     * Several constants share a server list and ACL, such as HZ and SH, or BJ, ZJK, HHHT and QD;
     * they differ only in region, short name and node prefix.
     */
    LOCAL("cn-local-test", "test", "127.0.0.1:2181", "/local-kafka-", "sasl:local-EXAMPLEACCOUNTA:cdrwa"),
    TEST("cn-daily-test", "test", "100.100.105.5:8080", "/test-kafka-", "sasl:test-EXAMPLEACCOUNTA:cdrwa"),
    HZ("cn-hangzhou", "hz", "203.0.113.1:2181,203.0.113.2:2181,203.0.113.3:2181,203.0.113.4:2181,203.0.113.5:2181", "/hz-kafka-", "sasl:sh-EXAMPLEACCOUNTB:cdrwa"),
    SH("cn-shanghai", "sh", "203.0.113.1:2181,203.0.113.2:2181,203.0.113.3:2181,203.0.113.4:2181,203.0.113.5:2181", "/sh-kafka-", "sasl:sh-EXAMPLEACCOUNTB:cdrwa"),
    BJ("cn-beijing", "bj", "203.0.113.6:2181,203.0.113.7:2181,203.0.113.8:2181,203.0.113.9:2181,203.0.113.10:2181", "/bj-kafka-", "sasl:bj-EXAMPLEACCOUNTA:cdrwa"),
    ZJK("cn-zhangjiakou", "zjk", "203.0.113.6:2181,203.0.113.7:2181,203.0.113.8:2181,203.0.113.9:2181,203.0.113.10:2181", "/zjk-kafka-", "sasl:bj-EXAMPLEACCOUNTA:cdrwa"),
    HHHT("cn-huhehaote", "hhht", "203.0.113.6:2181,203.0.113.7:2181,203.0.113.8:2181,203.0.113.9:2181,203.0.113.10:2181", "/hhht-kafka-", "sasl:bj-EXAMPLEACCOUNTA:cdrwa"),
    QD("cn-qingdao", "qd", "203.0.113.6:2181,203.0.113.7:2181,203.0.113.8:2181,203.0.113.9:2181,203.0.113.10:2181", "/qd-kafka-", "sasl:bj-EXAMPLEACCOUNTA:cdrwa"),
    SZ("cn-shenzhen", "sz", "203.0.113.11:2181,203.0.113.12:2181,203.0.113.13:2181,203.0.113.14:2181,203.0.113.15:2181", "/sz-kafka-", "sasl:sz-EXAMPLEACCOUNTC:cdrwa"),
    HK("cn-hongkong", "hk", "203.0.113.11:2181,203.0.113.12:2181,203.0.113.13:2181,203.0.113.14:2181,203.0.113.15:2181", "/hk-kafka-", "sasl:sz-EXAMPLEACCOUNTC:cdrwa"),
    BJGOV("cn-north-2-gov-1", "bjgov", "203.0.113.16:2181,203.0.113.17:2181,203.0.113.18:2181,203.0.113.19:2181,203.0.113.20:2181", "/bjgov-kafka-", "sasl:bj-EXAMPLEACCOUNTA:cdrwa");

    private String region;
    private String shortName;
    private String zkServer;
    private String zkNodePre;
    /**
     * Stored in ZooKeeper's scheme:id:permissions form; "cdrwa" grants create, delete, read, write
     * and admin.
     */
    private String zkSacl;

    /**
     * The fields are mutable through the public setters, so a change affects that constant
     * everywhere in the JVM.
     */
    private ZK(String region, String shortName, String zkServer, String zkNodePre, String zkSacl) {
        this.region = region;
        this.shortName = shortName;
        this.zkServer = zkServer;
        this.zkNodePre = zkNodePre;
        this.zkSacl = zkSacl;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getZkServer() {
        return zkServer;
    }

    public void setZkServer(String zkServer) {
        this.zkServer = zkServer;
    }

    public String getZkNodePre() {
        return zkNodePre;
    }

    public void setZkNodePre(String zkNodePre) {
        this.zkNodePre = zkNodePre;
    }

    public String getZkSacl() {
        return zkSacl;
    }

    public void setZkSacl(String zkSacl) {
        this.zkSacl = zkSacl;
    }

    /**
     * Matching ignores case, so fromRegion("CN-HANGZHOU") returns HZ. A null region throws
     * NullPointerException because equalsIgnoreCase is called on it.
     */
    public static ZK fromRegion(String region) {
        for (ZK zk : ZK.values()) {
            if (region.equalsIgnoreCase(zk.getRegion())) {
                return zk;
            }
        }
        //未匹配到地域时默认返回TEST
        return TEST;
    }

    /**
     * All seven keys also appear as a region of some ZK constant, so fromRegion never falls back
     * to TEST for them. Regions that have no entry here, such as cn-shenzhen and cn-hongkong, are
     * never rewritten by zkVip2Direct.
     */
    public static Map<String, String> region2Vip;

    static {
        // Enum constants are created before this static block runs, so the map is empty only
        // during constant construction.
        region2Vip = Maps.newHashMap();
        region2Vip.put("cn-hangzhou", "100.100.109.45:8080,100.100.109.47:8080,100.100.27.216:8080,100.100.27.215:8080,100.100.45.172:8080");
        region2Vip.put("cn-shanghai", "100.100.109.45:8080,100.100.109.47:8080,100.100.27.216:8080,100.100.27.215:8080,100.100.45.172:8080");
        region2Vip.put("cn-beijing", "100.100.105.51:8080,100.100.105.52:8080,100.100.45.28:8080,100.100.18.67:8080,100.100.18.68:8080");
        region2Vip.put("cn-zhangjiakou", "100.100.105.51:8080,100.100.105.52:8080,100.100.45.28:8080,100.100.18.67:8080,100.100.18.68:8080");
        region2Vip.put("cn-huhehaote", "100.100.105.51:8080,100.100.105.52:8080,100.100.45.28:8080,100.100.18.67:8080,100.100.18.68:8080");
        region2Vip.put("cn-qingdao", "100.100.105.51:8080,100.100.105.52:8080,100.100.45.28:8080,100.100.18.67:8080,100.100.18.68:8080");
        region2Vip.put("cn-north-2-gov-1", "100.100.49.25:8080,100.100.49.26:8080,100.100.49.27:8080,100.100.49.28:8080,100.100.49.29:8080");
    }


    /**
     * A null or empty connect string, or a region without a region2Vip entry (including a null
     * regionId, which HashMap.get accepts), is returned unchanged. For example, for "cn-beijing" a
     * connect string made of the region2Vip list plus "/bj-kafka-x" becomes BJ's zkServer list
     * plus "/bj-kafka-x". startsWith needs the exact list in the same order. String.replace swaps
     * every occurrence, not only the leading one.
     */
    public static String zkVip2Direct(String instanceZkConnect, String regionId) {
        if (StringUtils.isEmpty(instanceZkConnect)) {
            return instanceZkConnect;
        }
        String zkVip = ZK.region2Vip.get(regionId);
        if (StringUtils.isEmpty(zkVip)) {
            return instanceZkConnect;
        }
        if (instanceZkConnect.startsWith(zkVip)) {
            String directZKServer = ZK.fromRegion(regionId).getZkServer();
            return instanceZkConnect.replace(zkVip, directZKServer);
        }
        return instanceZkConnect;
    }

}
