/*
 * Turns JSON configuration text into a GrayUpgradeInfoBean and keeps the latest one, which getBean
 * returns. The bean maps uids and instance ids to open-source version strings. It also maps those
 * version strings to a GrayVersionInfo holding the version and a switch-over message. Parsing runs
 * in convertConfig2JsonBean, the override supplied to JsonDiamondListener. Each call replaces the
 * previous bean as a whole; it does not merge with it.
 */
package com.alibaba.kafka.open.diamond.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.util.Simples;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 灰度升级相关信息
 */
public class GrayUpgradeInfoConfig extends JsonDiamondListener implements GetJsonBean<GrayUpgradeInfoConfig.GrayUpgradeInfoBean> {


    /**
     * Volatile, so a bean published by convertConfig2JsonBean is visible to threads that call
     * getBean. It stays null until the first conversion.
     */
    private volatile GrayUpgradeInfoBean grayUpgradeInfoBean;

    @Override
    protected void convertConfig2JsonBean(String configInfo) {
        // The bean is fully parsed and logged before the field is assigned, so readers see either
        // the old bean or the complete new one, never a partly built one.
        GrayUpgradeInfoBean bean = JSON.parseObject(configInfo,GrayUpgradeInfoBean.class);
        logger.info("GrayUpgradeInfoConfig convertConfig2JsonBean bean={}",bean);
        grayUpgradeInfoBean = bean;
    }

    @Override
    public String dataId() {
        return "com.alibaba.kafka.diamond.grayUpgradeConfig";
    }

    @Override
    public GrayUpgradeInfoBean getBean() {
        // Returns null until a configuration has been converted.
        return grayUpgradeInfoBean;
    }

    /**
     * The maps start empty, so a bean made with the default constructor has non-null maps until a
     * setter replaces them.
     */
    public static class GrayUpgradeInfoBean implements Serializable{
        private static final long serialVersionUID = 5016287524044007545L;
        /**
         * key: uid, value: 开源版本号
         */
        private Map<String,String> uid2Version= Maps.newHashMap();

        /**
         * key: instanceId, value: 开源版本号
         */
        private Map<String,String> instanceId2Version=Maps.newHashMap();

        /**
         * 版本信息，key为开源版本号
         */
        private Map<String,GrayVersionInfo> versionInfoMap=Maps.newHashMap();

        public Map<String, String> getUid2Version() {
            return uid2Version;
        }

        public void setUid2Version(Map<String, String> uid2Version) {
            this.uid2Version = uid2Version;
        }

        public Map<String, String> getInstanceId2Version() {
            return instanceId2Version;
        }

        public void setInstanceId2Version(Map<String, String> instanceId2Version) {
            this.instanceId2Version = instanceId2Version;
        }

        /**
         * The contains and get lookups read their map through Simples.of rather than using the
         * field directly.
         */
        public boolean containsUid(String uid){
            return Simples.of(uid2Version).containsKey(uid);
        }

        public boolean containsInstanceId(String instanceId){
            return Simples.of(instanceId2Version).containsKey(instanceId);
        }

        public String getVersionByUid(String uid){
            return Simples.of(uid2Version).get(uid);
        }

        public String getVersionByInstanceId(String instanceId){
            return Simples.of(instanceId2Version).get(instanceId);
        }

        public Map<String, GrayVersionInfo> getVersionInfoMap() {
            return versionInfoMap;
        }

        public void setVersionInfoMap(Map<String, GrayVersionInfo> versionInfoMap) {
            this.versionInfoMap = versionInfoMap;
        }

        @Override
        public String toString() {
            // Prints all three maps; the info log in convertConfig2JsonBean prints the parsed bean
            // through this method.
            return new ToStringBuilder(this)
                    .append("uid2Version", uid2Version)
                    .append("instanceId2Version", instanceId2Version)
                    .append("versionInfoMap",versionInfoMap)
                    .toString();
        }
    }

    /**
     * Per-version details stored as values of versionInfoMap; both fields start null.
     */
    public static class GrayVersionInfo implements Serializable{
        private static final long serialVersionUID = -3543764049532381434L;
        /**
         * 开源版本号
         */
        private String openSourceVersion;
        /**
         * 切换版本的提示信息
         */
        private String upgradeServiceMessage;

        public String getOpenSourceVersion() {
            return openSourceVersion;
        }

        public void setOpenSourceVersion(String openSourceVersion) {
            this.openSourceVersion = openSourceVersion;
        }

        public String getUpgradeServiceMessage() {
            return upgradeServiceMessage;
        }

        public void setUpgradeServiceMessage(String upgradeServiceMessage) {
            this.upgradeServiceMessage = upgradeServiceMessage;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this)
                    .append("openSourceVersion",openSourceVersion)
                    .append("upgradeServiceMessage",upgradeServiceMessage)
                    .toString();
        }
    }
}
