/*
 * Holds the settings of a serverless environment as one mutable bean: a global switch, per-region
 * switches, registry host and image version per region, numeric tuning values, and fixed endpoint
 * tables. Every field starts with a default and has a plain getter and setter, and the setters
 * replace whole maps and lists rather than merging into them. The lookup methods layer fallbacks
 * over the maps: a region missing from a map counts as disabled, gets a registry host built from
 * its id, or gets latestImageVersion. The global enableService flag gates both
 * isEnableServiceByRegion and getRegionSwitch.
 */
package com.alibaba.kafka.open.bean_object.serverless_controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.dataobject.ServerlessConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerlessEnvBo {
    /**
     * Master switch: while false, isEnableServiceByRegion is false for every region and
     * getRegionSwitch returns an empty map.
     */
    private boolean enableService = false;
    /**
     * Fallback used by getImageVersion for any region absent from regionImageVersion.
     */
    private String latestImageVersion = "latest";

    /**
     * Numeric tuning defaults; nothing in this class reads them except their getters.
     */
    private int pushDotGroupSize = 1;
    private int pushDotIntevalS = 300;
    private int ioPushStep = 10;
    /**
     * Defaults to 65536 (64 * 1024).
     */
    private int ioFree = 64 * 1024;
    private int diskPushStep = 100;
    private int diskPushMin = 300;
    private int ioPushMin = 10;

    /**
     * Three minutes counted in seconds: 3 * 60 = 180.
     */
    private int msgExpiredTimeS = 3 * 60;

    /**
     * Default config; getDefaultConf returns this same reference, so callers that change it change
     * the bean's copy.
     */
    private ServerlessConfig defaultConf = ServerlessConfig.newConf();

    /**
     * Per-region enable flags; a region missing from the map counts as disabled.
     */
    private Map<String, Boolean> regionSwitch = new HashMap<>();

    /**
     * Maps a region id either to a registry host or to a key starting with "group_", which
     * getImageWarehouse looks up once more in this same map.
     */
    private Map<String, String> regionImagesWarehouse = new HashMap<String, String>() {};

    /**
     * Per-region overrides of latestImageVersion.
     */
    private Map<String, String> regionImageVersion = new HashMap<>();

    /**
     * When false, every query made with isIntl true reports the region as disabled.
     */
    private boolean enableIntl = false;
    private boolean enableCompress = false;
    private boolean enableLocalTopic = false;
    /**
     * Instance ids checked by isForceTestInstance; an id absent from the map answers false.
     */
    private Map<String, Boolean> forceTestInstances = new HashMap<String, Boolean>() {{
        put("alikafka_serverless-cn-c4d2rojqd007", true);
    }};

    /**
     * Each value is a semicolon-separated list of host:port entries; this class exposes the map
     * only through its getter and setter.
     */
    private Map<String, String> managerAgentMapping = new HashMap<String, String>() {{
        put("vsw-d7o0ywizaa62vbiwln5a8", "203.0.113.1:65348;203.0.113.1:65423;203.0.113.1:65180;203.0.113.1:65178");
        put("vsw-2zev63pw3e63btmmcz6zo", "100.100.79.104:20594;100.100.79.104:20592");
        put("vsw-2zeur1brjuzl8z7qnirx7", "100.100.79.104:20527;100.100.79.104:20525");
        put("vsw-uf6acczhkaq61dhauvr4k", "100.100.66.103:16688;100.100.66.103:16686");
        put("vsw-uf6gqwnbctczm0lb7nz6s", "100.100.66.103:16658;100.100.66.103:16656");
        put("vsw-bp14gp1qbc27zxx61oacx", "100.100.64.106:29156;100.100.64.106:28891");
        put("vsw-bp19s5ooc03yam1mfg28k", "100.100.64.106:28315;100.100.64.106:28318");
        put("vsw-f8zimpm278z0ltp023llw", "203.0.113.2:6269;203.0.113.2:6262");
        put("vsw-f8zmf9q3d7izc95pmpdn6", "203.0.113.2:6204;203.0.113.2:6193");
    }};

    /**
     * Holds the same nine keys as managerAgentMapping, each mapped to a semicolon-separated list
     * of four host:port entries.
     */
    private Map<String, String> managerNameServer = new HashMap<String, String>() {{
        put("vsw-d7o0ywizaa62vbiwln5a8", "172.16.239.173:9876;172.16.239.174:9876;172.17.163.245:9876;172.17.163.246:9876");
        put("vsw-2zev63pw3e63btmmcz6zo", "192.168.189.171:9876;192.168.189.172:9876;192.168.189.173:9876;192.168.189.174:9876");
        put("vsw-2zeur1brjuzl8z7qnirx7", "172.27.149.79:9876;172.27.149.80:9876;172.27.149.81:9876;172.27.149.82:9876");
        put("vsw-uf6acczhkaq61dhauvr4k", "192.168.15.95:9876;192.168.15.96:9876;192.168.15.97:9876;192.168.15.98:9876");
        put("vsw-uf6gqwnbctczm0lb7nz6s", "172.16.149.185:9876;172.16.149.186:9876;172.16.149.187:9876;172.16.149.188:9876");
        put("vsw-bp14gp1qbc27zxx61oacx", "192.168.8.100:9876;192.168.8.101:9876;192.168.8.102:9876;192.168.8.103:9876");
        put("vsw-bp19s5ooc03yam1mfg28k", "172.16.53.145:9876;172.16.53.146:9876;172.16.53.147:9876;172.16.53.148:9876");
        put("vsw-f8zimpm278z0ltp023llw", "192.168.10.202:9876;192.168.10.203:9876;192.168.10.205:9876;192.168.10.206:9876");
        put("vsw-f8zmf9q3d7izc95pmpdn6", "172.16.146.138:9876;172.16.146.139:9876;172.16.146.141:9876;172.16.146.142:9876");
    }};

    /**
     * Arrays.asList gives fixed-size lists, so calling add or remove on them throws
     * UnsupportedOperationException until a setter swaps in another list.
     */
    private List<String> localTopicPrefixWhitelist = Arrays.asList("connect-", "etl-", "mm2-");
    private List<String> localTopicSuffixWhitelist = Arrays.asList(".internal");

    /**
     * True only if all three hold: the global switch is on, the region maps to true, and, for
     * international requests, enableIntl is on. Example: with enableService true, regionSwitch
     * {r1=true} and enableIntl false, (r1, false) gives true, (r1, true) gives false, and (r2,
     * false) gives false.
     */
    public boolean isEnableServiceByRegion(String regionId, boolean isIntl) {
        return isEnableService()
                && regionSwitch.getOrDefault(regionId, false)
                && (!isIntl || enableIntl);
    }

    /**
     * Resolves the host in at most two lookups. With no entry, it returns the default host built
     * from the region id. An entry not starting with "group_" is returned as it is. A "group_"
     * entry is used as a key in the same map, with the default host as fallback. Example:
     * {r1=group_a, group_a=hostA} gives hostA for r1; without group_a it gives the default host.
     * If the second lookup also yields a "group_" value, that value is returned unresolved.
     */
    public String getImageWarehouse(String regionId) {
        String base = regionImagesWarehouse.getOrDefault(regionId, null);
        String def = String.format("registry-vpc.%s.aliyuncs.com", regionId);

        if (base == null) {
            return def;
        } else if (!base.startsWith("group_")) {
            return base;
        } else {
            return regionImagesWarehouse.getOrDefault(base, def);
        }
    }

    /**
     * getOrDefault falls back only for absent keys, so a region explicitly mapped to null returns
     * null rather than latestImageVersion.
     */
    public String getImageVersion(String regionId) {
        return regionImageVersion.getOrDefault(regionId, latestImageVersion);
    }

    /**
     * True when the topic starts with any listed prefix or ends with any listed suffix. For
     * example, "connect-offsets" matches by prefix, "app.internal" matches by suffix, and
     * "my-connect-x" matches neither. Empty lists match nothing. The topic must be non-null, since
     * binding topic::startsWith to null throws NullPointerException.
     */
    public boolean isLocalTopicNameInWhitelist(String topic) {
        return localTopicPrefixWhitelist.stream().anyMatch(topic::startsWith)
                || localTopicSuffixWhitelist.stream().anyMatch(topic::endsWith);
    }

    /**
     * A listed id answers with its stored value, so an id mapped to false also answers false.
     */
    public boolean isForceTestInstance(String instanceId) {
        return forceTestInstances.getOrDefault(instanceId, false);
    }

    /**
     * While the global switch is off, returns a fresh empty map, so callers see no enabled region.
     * Otherwise it returns the field's own map, so any change a caller makes also changes this
     * bean.
     */
    public Map<String, Boolean> getRegionSwitch() {
        // 开关全局控制
        if (!enableService) {
            return new HashMap<>();
        }
        return regionSwitch;
    }


    /**
     * fastjson builds the JSON from the public getters, so the region switches appear as
     * getRegionSwitch returns them.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public boolean isEnableService() {
        return enableService;
    }

    public String getLatestImageVersion() {
        return latestImageVersion;
    }

    public int getPushDotGroupSize() {
        return pushDotGroupSize;
    }

    public int getPushDotIntevalS() {
        return pushDotIntevalS;
    }

    public int getIoPushStep() {
        return ioPushStep;
    }

    public int getIoFree() {
        return ioFree;
    }

    public int getDiskPushStep() {
        return diskPushStep;
    }

    public int getDiskPushMin() {
        return diskPushMin;
    }

    public int getIoPushMin() {
        return ioPushMin;
    }

    public int getMsgExpiredTimeS() {
        return msgExpiredTimeS;
    }

    public ServerlessConfig getDefaultConf() {
        return defaultConf;
    }

    public Map<String, String> getRegionImagesWarehouse() {
        return regionImagesWarehouse;
    }

    public Map<String, String> getRegionImageVersion() {
        return regionImageVersion;
    }

    public boolean isEnableIntl() {
        return enableIntl;
    }

    public boolean isEnableCompress() {
        return enableCompress;
    }

    public boolean isEnableLocalTopic() {
        return enableLocalTopic;
    }

    public Map<String, Boolean> getForceTestInstances() {
        return forceTestInstances;
    }

    public Map<String, String> getManagerAgentMapping() {
        return managerAgentMapping;
    }

    public Map<String, String> getManagerNameServer() {
        return managerNameServer;
    }

    public List<String> getLocalTopicPrefixWhitelist() {
        return localTopicPrefixWhitelist;
    }

    public List<String> getLocalTopicSuffixWhitelist() {
        return localTopicSuffixWhitelist;
    }

    public void setEnableService(boolean enableService) {
        this.enableService = enableService;
    }

    public void setLatestImageVersion(String latestImageVersion) {
        this.latestImageVersion = latestImageVersion;
    }

    public void setPushDotGroupSize(int pushDotGroupSize) {
        this.pushDotGroupSize = pushDotGroupSize;
    }

    public void setPushDotIntevalS(int pushDotIntevalS) {
        this.pushDotIntevalS = pushDotIntevalS;
    }

    public void setIoPushStep(int ioPushStep) {
        this.ioPushStep = ioPushStep;
    }

    public void setIoFree(int ioFree) {
        this.ioFree = ioFree;
    }

    public void setDiskPushStep(int diskPushStep) {
        this.diskPushStep = diskPushStep;
    }

    public void setDiskPushMin(int diskPushMin) {
        this.diskPushMin = diskPushMin;
    }

    public void setIoPushMin(int ioPushMin) {
        this.ioPushMin = ioPushMin;
    }

    public void setMsgExpiredTimeS(int msgExpiredTimeS) {
        this.msgExpiredTimeS = msgExpiredTimeS;
    }

    public void setDefaultConf(ServerlessConfig defaultConf) {
        this.defaultConf = defaultConf;
    }

    /**
     * If a null map is set here, isEnableServiceByRegion throws NullPointerException once
     * enableService is true.
     */
    public void setRegionSwitch(Map<String, Boolean> regionSwitch) {
        this.regionSwitch = regionSwitch;
    }

    public void setRegionImagesWarehouse(Map<String, String> regionImagesWarehouse) {
        this.regionImagesWarehouse = regionImagesWarehouse;
    }

    public void setRegionImageVersion(Map<String, String> regionImageVersion) {
        this.regionImageVersion = regionImageVersion;
    }

    public void setEnableIntl(boolean enableIntl) {
        this.enableIntl = enableIntl;
    }

    public void setEnableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
    }

    public void setEnableLocalTopic(boolean enableLocalTopic) {
        this.enableLocalTopic = enableLocalTopic;
    }

    public void setForceTestInstances(Map<String, Boolean> forceTestInstances) {
        this.forceTestInstances = forceTestInstances;
    }

    public void setManagerAgentMapping(Map<String, String> managerAgentMapping) {
        this.managerAgentMapping = managerAgentMapping;
    }

    public void setManagerNameServer(Map<String, String> managerNameServer) {
        this.managerNameServer = managerNameServer;
    }

    public void setLocalTopicPrefixWhitelist(List<String> localTopicPrefixWhitelist) {
        this.localTopicPrefixWhitelist = localTopicPrefixWhitelist;
    }

    public void setLocalTopicSuffixWhitelist(List<String> localTopicSuffixWhitelist) {
        this.localTopicSuffixWhitelist = localTopicSuffixWhitelist;
    }
}
