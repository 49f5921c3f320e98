/*
 * Keeps a Kafka instance's extra settings in one string-keyed map that is turned into JSON text
 * and back, plus a separate ACL flag. Typed put methods write under fixed keys and return this so
 * that calls chain. Matching find methods read the same key and cast, so a value stored with a
 * different type fails with ClassCastException when read. A few readers supply defaults when a key
 * is absent: the deploy environment falls back to "production", offset retention to 10080 minutes,
 * and the zone and group flags to false. The password passes through AESUtil on the way in and on
 * the way out, and the pre-stop status is kept as an enum name.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.enums.InstanceStatusEnum;
import com.alibaba.kafka.open.util.AESUtil;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Optional;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class KafkaInstanceExt {

    /**
     * Each key constant names an entry in extendMap and therefore in the stored JSON. Changing a
     * constant's text leaves entries written under the old text unreachable through the typed
     * methods.
     */
    private static final String DEPLOY_ENV_KEY = "deployEnv";

    private static final String PUBLIC_ENDPOINT_MAPPING_KEY = "publicEndPointMapping";

    private static final String USERNAME = "username";

    private static final String PASSWORD = "password";

    private static final String BID = "bid";

    private static final String CONVERT_ORDER_ID = "convertOrderId";

    /**
     * eip 带宽
     */
    private static final String EIP_BAND_WIDTH = "eipBandWidth";

    private static final String SOME_DEPLOY_PARAM = "someDeployParam";

    private static final String SSL_ENDPOINT = "sslEndPoint";

    // 实例配置参数 - maxMessageMByte
    private static final String MAX_MESSAGE_M_BYTE = "maxMessageMByte";

    // 实例上次变更前的参数 - maxMessageMByte
    private static final String LAST_MAX_MESSAGE_M_BYTE = "lastMaxMessageMByte";

    // 实例配置参数 - msgRetain
    private static final String LAST_MSG_RETAIN = "lastMsgRetain";

    private static final String LAST_INSTANCE_CONFIG = "lastInstanceConfig";

    private static final String TOPIC_HISTORY_DATA_CLEANED = "topicHistoryDataCleaned";

    private static final String ACL_ENABLE = "aclEnable";

    private static final String CROSS_ZONE = "crossZone";

    private static final String DISK_NUM = "diskNum";

    // sasl用户信息+加密密码
    private static final String SASL_USERS = "saslUsers";

    // sasl endPoint
    private static final String SASL_ENDPOINT = "saslEndPoint";

    private static final String ENABLE_CONFIGS = "enableConfigs";

    // 实例是否主动开启自动创建消费组开关
    private static final String ENABLE_AUTO_CREATE_GROUP = "enableAutoCreateGroup";

    // 实例是否主动开启自动创建消费组前缀开关
    private static final String AUTO_CREATE_GROUP_PREFIX = "autoCreateGroupPrefix";

    // offset保留时长(分钟)
    private static final String OFFSET_RETAIN_MIN = "offsetRetainMin";

    // 特殊的升级ecs客户
    private static final String UPDATE_ECS_TYPE_CONFIG = "updateEcsTypeConfig";

    // 是否强制指定可用区进行变配
    private static final String IS_FORCE_SELECTED_ZONES = "isForceSelectedZones";

    // 变配的可用区
    private static final String SELECTED_ZONES = "selectedZones";
    
    private static final String STATUS_BEFORE_STOP = "statusBeforeStop";

    //扩展参数
    private Map<String, Object> extendMap = Maps.newHashMap();

    /**
     * Lives outside extendMap as its own field, so it is serialized as a separate property beside
     * the map.
     */
    private boolean      enableAcl       = false;

    public KafkaInstanceExt() {}


    /**
     * Equivalent to the no-arg constructor: extendMap starts empty and enableAcl starts false.
     */
    public static KafkaInstanceExt create() {
        return new KafkaInstanceExt();
    }

    /**
     * The Optional is empty only when the argument is null. Otherwise fastjson writes the object,
     * including extendMap and any nested maps, as one JSON string.
     */
    public static Optional<String> toJson(KafkaInstanceExt kafkaInstanceExt) {
        return Optional.ofNullable(kafkaInstanceExt).map(JSON::toJSONString);
    }

    /**
     * Passes this, which is never null, so the Optional is always present and get cannot throw.
     */
    public String toJson() {
        return toJson(this).get();
    }

    /**
     * Returns empty for null or empty text, and also when the text parses to null, as the literal
     * JSON null does; malformed text makes fastjson throw instead. After parsing, nested maps come
     * back as fastjson JSONObject instances, which implement Map, so the Map casts in the find
     * methods still hold.
     */
    public static Optional<KafkaInstanceExt> toObject(String instanceExt) {
        if (StringUtils.isEmpty(instanceExt)) {
            return Optional.empty();
        }
        return Optional.ofNullable(JSON.parseObject(instanceExt, KafkaInstanceExt.class));
    }

    public KafkaInstanceExt putExtend(String key, Object value) {
        extendMap.put(key, value);
        return this;
    }

    /**
     * Performs an unchecked cast to whatever type the call site expects, so a mismatch surfaces as
     * ClassCastException at the caller's assignment, not here. For example, putExtend("diskNum",
     * 3) followed by findDiskNumValue throws, because that reader casts to String.
     */
    public <T> T getExtend(String key) {
        return (T) extendMap.get(key);
    }

    public KafkaInstanceExt putUsernameValue(String username) {
        extendMap.put(USERNAME, username);
        return this;
    }

    public String findUsernameValue() {
        return (String) extendMap.get(USERNAME);
    }


    public KafkaInstanceExt putSaslUsers(String saslUsers) {
        extendMap.put(SASL_USERS, saslUsers);
        return this;
    }

    public String findSaslUsersValue() {
        return (String) extendMap.get(SASL_USERS);
    }

    public KafkaInstanceExt putEnableConfigs(String enableConfigs) {
        extendMap.put(ENABLE_CONFIGS, enableConfigs);
        return this;
    }

    public String findEnableConfigsValue() {
        return (String) extendMap.get(ENABLE_CONFIGS);
    }

    public KafkaInstanceExt putSaslEndpoint(String saslEndpoint) {
        extendMap.put(SASL_ENDPOINT, saslEndpoint);
        return this;
    }

    public String findSaslEndpointValue() {
        return (String) extendMap.get(SASL_ENDPOINT);
    }

    public KafkaInstanceExt putCrossZoneValue(String crossZone) {
        extendMap.put(CROSS_ZONE, crossZone);
        return this;
    }

    public String findCrossZoneValue() {
        return (String) extendMap.get(CROSS_ZONE);
    }

    public KafkaInstanceExt putDiskNumValue(String diskNum) {
        extendMap.put(DISK_NUM, diskNum);
        return this;
    }

    public String findDiskNumValue() {
        return (String) extendMap.get(DISK_NUM);
    }

    /**
     * The map, and any JSON built from it, holds only the AESUtil-encrypted text. getExtend with
     * the password key, or getExtendMap, hands back that ciphertext; findPasswordValue is the
     * reader that decrypts.
     */
    public KafkaInstanceExt putPasswordValue(String password) {
        extendMap.put(PASSWORD, AESUtil.encrypt(password));
        return this;
    }

    /**
     * Null or empty stored values skip decryption and are returned unchanged, so a password that
     * was never set reads as null.
     */
    public String findPasswordValue() {
        String value = (String) extendMap.get(PASSWORD);
        if (StringUtils.isNotEmpty(value)) {
            return AESUtil.decrypt(value);
        }
        return value;
    }

    public KafkaInstanceExt putPublicEndPointMappingValue(Map<String, String> publicEndPointMapping) {
        extendMap.put(PUBLIC_ENDPOINT_MAPPING_KEY, publicEndPointMapping);
        return this;
    }

    /**
     * Unchecked cast; after toObject the value is a fastjson JSONObject rather than the map that
     * was originally put.
     */
    public Map<String, String> findPublicEndPointMappingValue() {
        return (Map<String, String>) extendMap.get(PUBLIC_ENDPOINT_MAPPING_KEY);
    }

    public Map<String, String> findUpdateEcsTypeConfig() {
        return (Map<String, String>) extendMap.get(UPDATE_ECS_TYPE_CONFIG);
    }

    public KafkaInstanceExt putUpdateEcsTypeConfig(Map<String, String> updateEcsTypeConfig) {
        extendMap.put(UPDATE_ECS_TYPE_CONFIG, updateEcsTypeConfig);
        return this;
    }

    public KafkaInstanceExt putDeployEnv(String deployEnv) {
        extendMap.put(DEPLOY_ENV_KEY, deployEnv);
        return this;
    }

    /**
     * Only a missing key triggers the default; an entry stored as an empty string is returned as
     * it is.
     */
    public String findDeployEvnValue() {
        Object obj = extendMap.get(DEPLOY_ENV_KEY);
        if (obj == null)
            return "production";
        return (String) obj;
    }

    public KafkaInstanceExt putBid(String bid) {
        extendMap.put(BID, bid);
        return this;
    }

    public String findBid() {
        return (String) extendMap.get(BID);
    }

    public KafkaInstanceExt putConvertOrderId(String convertString) {
        extendMap.put(CONVERT_ORDER_ID, convertString);
        return this;
    }

    public String findConvertOrderId() {
        return (String) extendMap.get(CONVERT_ORDER_ID);
    }

    /**
     * String.valueOf stores the number as text, so findEipBandWidth returns a String. A null
     * argument is stored as the text "null" rather than being left absent.
     */
    public KafkaInstanceExt putEipBandWidth(Integer bandWidth) {
        extendMap.put(EIP_BAND_WIDTH, String.valueOf(bandWidth));
        return this;
    }

    public String findEipBandWidth() {
        return (String) extendMap.get(EIP_BAND_WIDTH);
    }

    public KafkaInstanceExt putSomeDeployParam(Map<String, String> someParam) {
        extendMap.put(SOME_DEPLOY_PARAM, someParam);
        return this;
    }

    public Map<String,String> findSomeDeployParam() {
        return (Map<String,String>) extendMap.get(SOME_DEPLOY_PARAM);
    }

    public KafkaInstanceExt putSSLEndPoint(String sslEndPoint) {
        extendMap.put(SSL_ENDPOINT, sslEndPoint);
        return this;
    }

    public String findSSLEndPointValue() {
        return (String) extendMap.get(SSL_ENDPOINT);
    }

    /**
     * Cast to Integer; a value parsed back from JSON fits this because fastjson reads whole
     * numbers within int range as Integer.
     */
    public Integer findMaxMessageMByteValue() {
        return (Integer) extendMap.get(MAX_MESSAGE_M_BYTE);
    }

    public KafkaInstanceExt putMaxMessageMByte(Integer max) {
        extendMap.put(MAX_MESSAGE_M_BYTE, max);
        return this;
    }

    public Integer findLastMaxMessageMByteValue() {
        return (Integer) extendMap.get(LAST_MAX_MESSAGE_M_BYTE);
    }

    public KafkaInstanceExt putLastMaxMessageMByte(Integer max) {
        extendMap.put(LAST_MAX_MESSAGE_M_BYTE, max);
        return this;
    }

    public Integer findLastMsgRetainValue() {
        return (Integer) extendMap.get(LAST_MSG_RETAIN);
    }

    public KafkaInstanceExt putLastMsgRetain(Integer msgRetain) {
        extendMap.put(LAST_MSG_RETAIN, msgRetain);
        return this;
    }

    /**
     * A missing key yields 10080 minutes, which is 7 × 24 × 60, the seven days named in the
     * default note.
     */
    public Integer findOffsetRetainValue() {
        if (null == extendMap.get(OFFSET_RETAIN_MIN)) {
            // offset 默认保存7天
            return 10080;
        }
        return (Integer) extendMap.get(OFFSET_RETAIN_MIN);
    }

    /**
     * A null argument stores 10080 explicitly, so the key is then present and the default is
     * written into the JSON instead of being applied at read time.
     */
    public KafkaInstanceExt putOffsetRetain(Integer offsetRetain) {
        if (null == offsetRetain) {
            offsetRetain = 10080;
        }
        extendMap.put(OFFSET_RETAIN_MIN, offsetRetain);
        return this;
    }

    public KafkaInstanceExt putLastInstanceConfig(Map<String, String> lastConfigs) {
        extendMap.put(LAST_INSTANCE_CONFIG, lastConfigs);
        return this;
    }

    public KafkaInstanceExt putIsForceSelectedZones(boolean isForceSelectedZones) {
        extendMap.put(IS_FORCE_SELECTED_ZONES, isForceSelectedZones);
        return this;
    }

    /**
     * A missing key reads as false; a present value is unboxed from the Boolean that
     * putIsForceSelectedZones stored.
     */
    public boolean findIsForceSelectedZones() {
        Object o = extendMap.get(IS_FORCE_SELECTED_ZONES);
        if (null == o) {
            return false;
        }
        return (boolean) o;
    }

    public KafkaInstanceExt putSelectedZones(String selectedZones) {
        extendMap.put(SELECTED_ZONES, selectedZones);
        return this;
    }

    public String findSelectedZones() {
        return (String) extendMap.get(SELECTED_ZONES);
    }

    public KafkaInstanceExt putEnableAutoCreateGroup(boolean enableAutoCreateGroup) {
        extendMap.put(ENABLE_AUTO_CREATE_GROUP, enableAutoCreateGroup);
        return this;
    }

    /**
     * Follows the same pattern: a missing key means false, and a present value is unboxed from the
     * stored Boolean.
     */
    public boolean findAutoCreateGroup() {
        Object o = extendMap.get(ENABLE_AUTO_CREATE_GROUP);
        if (null == o) {
            return false;
        }
        return (boolean) o;
    }

    public KafkaInstanceExt putAutoCreateGroupPrefix(String autoCreateGroupPrefix) {
        extendMap.put(AUTO_CREATE_GROUP_PREFIX, autoCreateGroupPrefix);
        return this;
    }

    public Map<String, String> findLastInstanceConfig() {
        return (Map<String, String>) extendMap.get(LAST_INSTANCE_CONFIG);
    }

    /**
     * Returns the Boolean wrapper, so null means the flag was never recorded, which is not the
     * same as false.
     */
    public Boolean isTopicHistoryDataCleaned() {
        return (Boolean) extendMap.get(TOPIC_HISTORY_DATA_CLEANED);
    }

    public KafkaInstanceExt setTopicHistoryDataCleaned(Boolean topicHistoryDataCleaned) {
        extendMap.put(TOPIC_HISTORY_DATA_CLEANED, topicHistoryDataCleaned);
        return this;
    }

    /**
     * These explicit accessors spell ACL in upper case but read and write enableAcl, the same
     * field as the Lombok-generated isEnableAcl and setEnableAcl.
     */
    public boolean isEnableACL() {
        return enableAcl;
    }

    public void setEnableACL(boolean enableACL) {
        this.enableAcl = enableACL;
    }

    /**
     * Passing null removes the entry, so getStatusBeforeStop returns null again. A status is
     * stored by name(), so it survives a JSON round trip as plain text.
     */
    public KafkaInstanceExt putStatusBeforeStop(InstanceStatusEnum status) {
        if (status == null) {
            extendMap.remove(STATUS_BEFORE_STOP);
        } else {
            extendMap.put(STATUS_BEFORE_STOP, status.name());
        }
        return this;
    }

    /**
     * getOrDefault with a null default behaves like get here. A stored name that matches no
     * constant of InstanceStatusEnum makes valueOf throw IllegalArgumentException.
     */
    public InstanceStatusEnum getStatusBeforeStop() {
        String name = (String) extendMap.getOrDefault(STATUS_BEFORE_STOP, null);
        if (name == null) {
            return null;
        }
        return InstanceStatusEnum.valueOf(name);
    }
}
