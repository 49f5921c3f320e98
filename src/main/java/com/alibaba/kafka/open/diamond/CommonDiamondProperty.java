package com.alibaba.kafka.open.diamond;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.kafka.open.dataobject.KafkaInstanceDo;
import com.alibaba.kafka.open.diamond.json.JsonDiamondListener;

import java.util.HashSet;
import java.util.Set;

/**
 * The console's common settings, from one JSON object config whose keys are the property names
 * of the getters (e.g. {"supportAclEdition":"professional","multiDiskDeploymentDiskNum":4}).
 * Until a config comes, and for keys it leaves out, the strings are empty, the set is empty and
 * the disk number is 1.
 */
public class CommonDiamondProperty extends JsonDiamondListener {
    private static final CommonDiamondProperty INSTANCE = new CommonDiamondProperty();

    /**
     * Replaced whole by each new config, so readers see one config or the other.
     */
    private volatile JSONObject config = new JSONObject();

    public static CommonDiamondProperty getInstance() {
        return INSTANCE;
    }

    @Override
    public String dataId() {
        return "com.alibaba.kafka.diamond.commonProperty";
    }

    @Override
    protected void convertConfig2JsonBean(String configInfo) {
        JSONObject newConfig = JSON.parseObject(configInfo);
        config = newConfig == null ? new JSONObject() : newConfig;
    }

    private String getString(String key) {
        String value = config.getString(key);
        return value == null ? "" : value;
    }

    /**
     * Comma-separated "owner:instanceId-or-all:percent" entries.
     */
    public String getAddDiskSizeInfoList() {
        return getString("addDiskSizeInfoList");
    }

    public int getMultiDiskDeploymentDiskNum() {
        Integer diskNum = config.getInteger("multiDiskDeploymentDiskNum");
        return diskNum == null ? 1 : diskNum;
    }

    /**
     * Comma-separated spec types.
     */
    public String getSupportLocalTopicEdition() {
        return getString("supportLocalTopicEdition");
    }

    public String getSupportUpgradeToV2Edition() {
        return getString("supportUpgradeToV2Edition");
    }

    public String getSupportAclEdition() {
        return getString("supportAclEdition");
    }

    /**
     * A JSON object of arrays keyed instanceIds, regions, aliyunIds and versions.
     */
    public String getConnectorBlackList() {
        return getString("connectorBlackList");
    }

    /**
     * The user ids listed under useNewGroupCharSetUserIds.
     */
    public Set<String> getuseNewGroupCharSetUserIdsSet() {
        JSONArray userIds = config.getJSONArray("useNewGroupCharSetUserIds");
        return userIds == null ? new HashSet<>() : new HashSet<>(userIds.toJavaList(String.class));
    }

    /**
     * The robot's webhook URL, with its query string.
     */
    public String getRobotId() {
        return getString("robotId");
    }

    public String getInfoRobotSecret() {
        return getString("infoRobotSecret");
    }

    /**
     * Text whose substrings name the alert kinds not to send.
     */
    public String getNotifyFilter() {
        return getString("notifyFilter");
    }

    /**
     * The inner kernel versions that the exposed versions map to.
     */
    public String getDefaultV0Version() {
        return getString("defaultV0Version");
    }

    public String getDefaultOpensourceV2Version() {
        return getString("defaultOpensourceV2Version");
    }

    public String getDefaultV2Version() {
        return getString("defaultV2Version");
    }

    public String getDefaultV26Version() {
        return getString("defaultV26Version");
    }

    /**
     * The minor parts of the inner versions from which a feature is supported.
     */
    public String getMetadataRemoveIsrBaseMinorVersion() {
        return getString("metadataRemoveIsrBaseMinorVersion");
    }

    public String getPreProductionBaseMinorVersion() {
        return getString("preProductionBaseMinorVersion");
    }

    public String getMultiDiskDeploymentBaseMinorVersion() {
        return getString("multiDiskDeploymentBaseMinorVersion");
    }

    public String getLargeSpecDeploymentBaseMinorVersion() {
        return getString("largeSpecDeploymentBaseMinorVersion");
    }

    public String getCompactRecommendedMinorVersion() {
        return getString("compactRecommendedMinorVersion");
    }

    public String getTieredStoreMinorVersion() {
        return getString("tieredStoreMinorVersion");
    }

    /**
     * The most partitions the instance may have: its entry in the maxPartitionNumOfInstance object
     * (instance id to number), else the partition limit of its quota.
     */
    public Integer getMaxPartitionNum(KafkaInstanceDo kafkaInstanceDo) {
        JSONObject ofInstance = config.getJSONObject("maxPartitionNumOfInstance");
        Integer maxPartitionNum = ofInstance == null ? null : ofInstance.getInteger(kafkaInstanceDo.getInstanceId());
        return maxPartitionNum != null ? maxPartitionNum : kafkaInstanceDo.getPartitionNumLimit();
    }
}
