/*
 * Holds one upgrade record as plain string fields, plus a migrateZkInfo field that keeps ZooKeeper
 * migration details as a JSON string. findMigrateZkInfo decodes that string into the nested
 * MigrateZkInfo type. MigrateZkInfo.toJSON gives the string to store back through
 * setMigrateZkInfo. MigrateZkInfo also builds full zk paths by joining a base endpoint, the node
 * prefix and the instance id.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class UpgradeInfoDo {

    /**
     * upgrade service username
     */
    private String upgradeServiceUsername;

    /**
     * upgrade service telephone
     */
    private String upgradeServiceTelephone;

    /**
     * 旧版本号
     */
    private String fromVersion;

    /**
     * 目标升级版本号
     */
    private String toVersion;

    private String status;

    private String type;

    public String getToEcsTypes() {
        return toEcsTypes;
    }

    public void setToEcsTypes(String toEcsTypes) {
        this.toEcsTypes = toEcsTypes;
    }

    private String toEcsTypes;

    private String oldEcsTypes;

    public String getOldEcsTypes() {
        return oldEcsTypes;
    }

    public void setOldEcsTypes(String oldEcsTypes) {
        this.oldEcsTypes = oldEcsTypes;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    private String operation;


    // JSON form of MigrateZkInfo
    private String migrateZkInfo;
    /**
     * Leaves every field null until a setter fills it.
     */
    public UpgradeInfoDo() {
    }

    public String getUpgradeServiceUsername() {
        return upgradeServiceUsername;
    }

    public void setUpgradeServiceUsername(String upgradeServiceUsername) {
        this.upgradeServiceUsername = upgradeServiceUsername;
    }

    public String getUpgradeServiceTelephone() {
        return upgradeServiceTelephone;
    }

    public void setUpgradeServiceTelephone(String upgradeServiceTelephone) {
        this.upgradeServiceTelephone = upgradeServiceTelephone;
    }

    public String getFromVersion() {
        return fromVersion;
    }

    public void setFromVersion(String fromVersion) {
        this.fromVersion = fromVersion;
    }

    public String getToVersion() {
        return toVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setToVersion(String toVersion) {
        this.toVersion = toVersion;
    }

    public String getMigrateZkInfo() {
        return migrateZkInfo;
    }

    /**
     * Parses the stored string again on each call and returns a new object, so changes to the
     * result are not kept here until setMigrateZkInfo(info.toJSON()) is called. With no get prefix
     * it is not a bean getter, so fastjson does not write it as a property when this object is
     * serialized.
     */
    public MigrateZkInfo findMigrateZkInfo() {
        return JSON.parseObject(migrateZkInfo, new TypeReference<MigrateZkInfo>() {});
    }

    public void setMigrateZkInfo(String migrateZkInfo) {
        this.migrateZkInfo = migrateZkInfo;
    }

    @Override
    public String toString() {
        // Prints all ten fields; migrateZkInfo appears as its raw JSON text, not as a decoded
        // object.
        return new ToStringBuilder(this).append("upgradeServiceUsername", upgradeServiceUsername)
                .append("upgradeServiceTelephone", upgradeServiceTelephone).append("fromVersion", fromVersion)
                .append("toVersion", toVersion).append("status", status).append("type", type)
                .append("toEcsTypes", toEcsTypes).append("oldEcsTypes", oldEcsTypes).append("operation", operation)
                .append("migrateZkInfo", migrateZkInfo)
                .toString();
    }

    /**
     * Declared static so fastjson can create it through the no-arg constructor without an outer
     * UpgradeInfoDo instance.
     */
    public static class MigrateZkInfo {
        private String instanceId;

        private String zkNodePre;

        private String zkEndpoint;

        private String vipZkEndpoint;

        private String nameServerEndpoint;

        private String vipNameServerEndpoint;

        // endpoint of the target zk
        private String targetZkEndpoint;

        // name server endpoint of the target
        private String targetNameServerEndpoint;

        // 是否 migrate zk
        private boolean migrateZk;

        /**
         * The is prefix lets fastjson map this boolean to the property migrateZk in both
         * directions.
         */
        public boolean isMigrateZk() {
            return migrateZk;
        }

        public void setMigrateZk(boolean migrateZk) {
            this.migrateZk = migrateZk;
        }

        public MigrateZkInfo() {
        }

        public String getZkEndpoint() {
            return zkEndpoint;
        }

        public void setZkEndpoint(String zkEndpoint) {
            this.zkEndpoint = zkEndpoint;
        }

        public String getNameServerEndpoint() {
            return nameServerEndpoint;
        }

        public void setNameServerEndpoint(String nameServerEndpoint) {
            this.nameServerEndpoint = nameServerEndpoint;
        }

        public String getTargetZkEndpoint() {
            return targetZkEndpoint;
        }

        public void setTargetZkEndpoint(String targetZkEndpoint) {
            this.targetZkEndpoint = targetZkEndpoint;
        }

        public String getTargetNameServerEndpoint() {
            return targetNameServerEndpoint;
        }

        public void setTargetNameServerEndpoint(String targetNameServerEndpoint) {
            this.targetNameServerEndpoint = targetNameServerEndpoint;
        }

        /**
         * Serializes through the get and is accessors only, so the generate methods, toJSON itself
         * and toString add no keys. The result is the form findMigrateZkInfo parses back.
         */
        public String toJSON() {
            return JSON.toJSONString(this);
        }

        public String getVipZkEndpoint() {
            return vipZkEndpoint;
        }

        public void setVipZkEndpoint(String vipZkEndpoint) {
            this.vipZkEndpoint = vipZkEndpoint;
        }

        public String getVipNameServerEndpoint() {
            return vipNameServerEndpoint;
        }

        public void setVipNameServerEndpoint(String vipNameServerEndpoint) {
            this.vipNameServerEndpoint = vipNameServerEndpoint;
        }

        public String getZkNodePre() {
            return zkNodePre;
        }

        public void setZkNodePre(String zkNodePre) {
            this.zkNodePre = zkNodePre;
        }

        public String getInstanceId() {
            return instanceId;
        }

        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        // endpoint + node prefix + instance id
        public String generateZkEndpoint() {
            // Plain joining with no separator, so zkNodePre must hold any slashes. For example,
            // "host:2181", "/kafka/" and "abc" give "host:2181/kafka/abc". A null part prints as
            // the text "null" rather than failing.
            return String.format("%s%s%s", getZkEndpoint(), getZkNodePre(), getInstanceId());
        }

        public String generateVipZkEndpoint() {
            // Same joining as generateZkEndpoint but starts from vipZkEndpoint, so both paths
            // share the node prefix and instance id and differ only in their base.
            return String.format("%s%s%s", getVipZkEndpoint(), getZkNodePre(), getInstanceId());
        }

        public String generateTargetZkEndpoint() {
            // Uses the target base with the same prefix and id, so the source and target paths
            // differ only in their base endpoint.
            return String.format("%s%s%s", getTargetZkEndpoint(), getZkNodePre(), getInstanceId());
        }

        @Override
        public String toString() {
            // Gives the same text as toJSON, so logging the object shows exactly what would be
            // stored.
            return JSON.toJSONString(this);
        }
    }
}
