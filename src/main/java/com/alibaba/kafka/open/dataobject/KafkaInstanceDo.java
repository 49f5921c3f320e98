/*
 * Holds one Kafka instance record as stored columns, several of which are JSON text (instanceExt,
 * configs, quota, nodeStatuses, upgradeInfo, agentInfo), and works out view values from them when
 * they are read. Most derived getters parse that text again on each call, through
 * findKafkaInstanceExt, KafkaInstanceConfigs.fromJson or the static KafkaInstanceQuota readers.
 * Only commodityCode and ioMaxSpec are filled lazily and written back to their fields. Several
 * getters return a default instead of the stored value: channel falls back to ALIYUN, deployModule
 * to VPC, and endpoints and credentials to empty strings when the deploy type or ACL settings
 * exclude them.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.kafka.open.constant.ConfigNameConstant;
import com.alibaba.kafka.open.constant.ZK;
import com.alibaba.kafka.open.diamond.CommonDiamondProperty;
import com.alibaba.kafka.open.enums.AliyunUidTypeEnum;
import com.alibaba.kafka.open.enums.DeployEnvEnum;
import com.alibaba.kafka.open.enums.InstanceLifeStatusEnum;
import com.alibaba.kafka.open.enums.InstanceSpecTypeEnum;
import com.alibaba.kafka.open.enums.InstanceStatusEnum;
import com.alibaba.kafka.open.enums.KafkaCommodityCode;
import com.alibaba.kafka.open.enums.KafkaDeployModuleEnum;
import com.alibaba.kafka.open.enums.KafkaDeployTypeEnum;
import com.alibaba.kafka.open.enums.KafkaDiskTypeEnum;
import com.alibaba.kafka.open.enums.KafkaPaidTypeEnum;
import com.alibaba.kafka.open.enums.KafkaStatusEnum;
import com.alibaba.kafka.open.exception.KafkaException;
import com.alibaba.kafka.open.util.IoMaxUtil;
import com.alibaba.kafka.open.util.KafkaInstanceUtil;
import com.alibaba.ons.open.enums.OnsChannelEnum;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * 类 KAFKA Do
 *
 */
public class KafkaInstanceDo {

    private String instanceId;

    private String name;

    /**
     * 付费类型
     *
     * @see KafkaPaidTypeEnum
     */
    private Integer paidType;

    /**
     * 是否自动续费
     */
    private Integer autoRenew;

    /**
     * 功能类型
     */
    private Integer funcType;

    /**
     * 部署类型
     *
     * @see KafkaDeployTypeEnum
     */
    private Integer deployType;

    private Timestamp createTime;

    private Timestamp expiredTime;

    private Timestamp modifiedTime;

    @JsonIgnore
    private Timestamp deployTime;

    @JsonIgnore
    private Timestamp releaseTime;

    private Integer serviceStatus;

    /**
     * Lifecycle status set explicitly. When it is null, getLifeStatus derives a value from
     * serviceStatus instead.
     */
    private InstanceLifeStatusEnum lifeStatus;

    private String regionId;

    private String owner;

    private Integer ownerType;

    private String orderId;

    /**
     * 实例类型
     */
    private Integer type;

    private String version;

    @JsonIgnore
    private String rmqCluster;



    /**
     * Starts as an empty string, so getPrefixLen returns 0 and getLocalKafkaRmqPrefix returns
     * "Local_" until a prefix is set.
     */
    @JsonIgnore
    private String rmqPrefix = "";

    @JsonIgnore
    private String zkConnect;

    @JsonIgnore
    private String consoleNameserver;

    @JsonIgnore
    private String kafkaNameserver;

    /**
     * JSON text that KafkaInstanceConfigs.fromJson parses again on every call to
     * isVpcSaslSslEnabled and getAllConfigs.
     */
    @JsonIgnore
    private String configs;

    private String vpcId = "";

    private String vSwitchId = "";

    @JsonIgnore
    private String sgId = "";

    /**
     * Stored endpoint list. getEndPoint may hide it, while getSaslEndPoint and getVpcSaslEndPoint
     * rewrite ports in this raw value.
     */
    private String endPoint;

    /**
     * topic数量,cg数量,集群流量,分区数量,内外网流量,磁盘容量
     */
    private String quota;

    /**
     * vSwitch 可用区域
     */
    private String zoneId;

    private String backupZoneId;

    @JsonIgnore
    private String specDetail;

    /**
     * 机器规格
     */
    @JsonIgnore
    private String specName;

    /**
     * 硬盘流量峰值
     */
    private Integer ioMax;

    /**
     * 剔除掉 "kafka.dense."  "kafka.dense." 前缀, 只包含c3.large这部分
     */
    private String ioMaxSpec;

    /**
     * 1高速2容量
     */
    private Integer diskType;

    /**
     * 硬盘大小
     */
    private Integer diskSize;

    /**
     * 消息保留时间
     */
    private Integer msgRetain;

    /**
     * 消费位点保留时间
     */
    private Integer offsetRetain;

    private Integer ordTime;

    /**
     * topic 迁移任务状态
     */
    private String topicRebalanceStatus;

    /**
     * 各节点状态
     */
    @JsonIgnore
    private String nodeStatuses;

    /**
     * JSON text behind findKafkaInstanceExt. Many getters below read their values from it rather
     * than from fields of this class.
     */
    @JsonIgnore
    private String instanceExt;

    /**
     * 部署模块, 为空时按 VPC 处理
     */
    private String deployModule;

    /**
     * 规格类型
     */
    private String specType;

    private String upgradeInfo;

    @JsonIgnore
    private String agentInfo;

    private Integer autoCreateTopics;

    private Integer allowConnector;

    /**
     * This flag and the upgrade and order flags below are only stored and returned; nothing in
     * this class computes them.
     */
    private boolean needUpgradeService;

    private boolean canSmallUpgrade;

    private boolean canBigUpgrade;

    private boolean canUpgradeConfig;

    private boolean canUpgradeInstance;

    private boolean completeOrder;

    private Integer logicStatus;

    private Long topicCount;

    private Long groupCount;

    private Long partitionCount;

    private Integer domainEnabled;

    private String channel;

    private KafkaInstanceVipInfo vipInfo;

    private Integer tieredStoreSize;

    /**
     * Null until it is set or until getCommodityCode derives it from paidType and ownerType and
     * caches it here.
     */
    KafkaCommodityCode commodityCode;

    private DeployEnvEnum deployEnv;

    private Timestamp lastRiskCheckedTime;

    private String resourceGroupId;

    public String getResourceGroupId() {
        return resourceGroupId;
    }

    public void setResourceGroupId(String resourceGroupId) {
        this.resourceGroupId = resourceGroupId;
    }

    public Timestamp getLastRiskCheckedTime() {
        return lastRiskCheckedTime;
    }

    public void setLastRiskCheckedTime(Timestamp lastRiskCheckedTime) {
        this.lastRiskCheckedTime = lastRiskCheckedTime;
    }

    public DeployEnvEnum getDeployEnv() {
        return deployEnv;
    }

    public void setDeployEnv(DeployEnvEnum deployEnv) {
        this.deployEnv = deployEnv;
    }

    /**
     * A null or empty channel reads as the ALIYUN constant name. The limit getters pass this
     * result to OnsChannelEnum.valueOf, so any stored text must match a constant name.
     */
    public String getChannel() {
        if (StringUtils.isNotEmpty(channel)) {
            return channel;
        }
        return OnsChannelEnum.ALIYUN.name();
    }

    public String getConfigs() {
        return configs;
    }

    public void setConfigs(String configs) {
        this.configs = configs;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBackupZoneId() {
        return backupZoneId;
    }

    public void setBackupZoneId(String backupZoneId) {
        this.backupZoneId = backupZoneId;
    }

    public Long getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(Long topicCount) {
        this.topicCount = topicCount;
    }

    public Long getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(Long groupCount) {
        this.groupCount = groupCount;
    }

    public Long getPartitionCount() {
        return partitionCount;
    }

    public void setPartitionCount(Long partitionCount) {
        this.partitionCount = partitionCount;
    }

    /**
     * Returns the plain quota value, without the doubling that getTopicNumForLimit may apply.
     */
    public Integer getTopicNumLimit() {
        return getTopicNumOfReal();
    }

    public Integer getTopicNumOfReal() {
        return KafkaInstanceQuota.getTopicNumLimitFromQuota(quota);
    }

    /**
     * Returns null for the PRIVATE channel. Otherwise it doubles the quota value when
     * shouldDoubleQuota accepts the spec type and quota version: a quota of 50 topics becomes 100.
     */
    public Integer getTopicNumForLimit() {
        if (OnsChannelEnum.PRIVATE == OnsChannelEnum.valueOf(getChannel())) {
            return null;
        }

        if (KafkaInstanceUtil.shouldDoubleQuota(specType, getQuotaVersion())) {
            return getTopicNumOfReal() * 2;
        }
        return getTopicNumOfReal();
    }

    /**
     * Uses the same rule as getTopicNumForLimit, applied to consumer groups: null for PRIVATE,
     * otherwise the quota value, doubled when shouldDoubleQuota holds.
     */
    public Integer getConsumerGroupNumLimit() {
        if (OnsChannelEnum.PRIVATE == OnsChannelEnum.valueOf(getChannel())) {
            return null;
        }

        if (KafkaInstanceUtil.shouldDoubleQuota(specType, getQuotaVersion())) {
            return getConsumerGroupNumOfReal() * 2;
        }
        return getConsumerGroupNumOfReal();
    }

    public Integer getConsumerGroupNumOfReal() {
        return KafkaInstanceQuota.getGroupNumLimitFromQuota(quota);
    }

    /**
     * Purchased amounts are read from the same quota JSON by the DefaultNull readers, so they can
     * be null when the quota lacks them.
     */
    public Integer getTopicNumOfBuy() {
        return KafkaInstanceQuota.getTopicNumLimitOfBuyFromQuotaDefaultNull(quota);
    }

    public Integer getGroupNumOfBuy() {
        return KafkaInstanceQuota.getGroupNumLimitOfBuyFromQuotaDefaultNull(quota);
    }

    public Integer getPartitionNumOfBuy() { return KafkaInstanceQuota.getPartitionNumLimitOfBuyFromQuotaDefaultNull(quota);  }

    public Integer getPartitionNumLimit() { return KafkaInstanceQuota.getPartitionNumLimitFromQuotaDefaultNull(quota);  }

    public Integer getQuotaVersion() { return KafkaInstanceQuota.getQuotaVersionFromQuotaDefaultNull(quota);  }

    /**
     * Parses instanceExt twice: once for the null check and once for the value. Returns 1 when no
     * maximum message size is recorded.
     */
    public Integer getMaxMessageMByte() {
        if (findKafkaInstanceExt().findMaxMessageMByteValue() != null) {
            return findKafkaInstanceExt().findMaxMessageMByteValue();
        }
        return 1;
    }

    /**
     * 更新中下单参数
     */
    public Integer getLastMaxMessageMByte() {
        // Returns the message size from an order placed during an update. It is null when
        // instanceExt holds none, with no default.
        if (findKafkaInstanceExt().findLastMaxMessageMByteValue() != null) {
            return findKafkaInstanceExt().findLastMaxMessageMByteValue();
        }
        return null;

    }

    public Integer getLastMsgRetain() {
        if (findKafkaInstanceExt().findLastMsgRetainValue() != null) {
            return findKafkaInstanceExt().findLastMsgRetainValue();
        }
        return null;
    }

    /**
     * The deploy parameter map stores the value as a string. Integer.valueOf converts it, so text
     * that is not a number throws NumberFormatException.
     */
    public Integer getLastDeployType() {
        Map<String, String> deployParam = findKafkaInstanceExt().findSomeDeployParam();
        if (deployParam != null && deployParam.containsKey("deployType")) {
            return Integer.valueOf(deployParam.get("deployType"));
        }
        return null;
    }

    /**
     * Only an EIP deploy module has a bandwidth. The check reads the raw deployModule field, so an
     * empty module (which getDeployModule reports as VPC) gives 0. An empty stored bandwidth also
     * gives 0, and text that is not a number makes parseInt throw.
     */
    public Integer getBandwidth() {
        if (StringUtils.isNotEmpty(deployModule) && KafkaDeployModuleEnum.nameOf(deployModule) == KafkaDeployModuleEnum.EIP) {
            return StringUtils.isEmpty(findKafkaInstanceExt().findEipBandWidth()) ? 0
                    : Integer.parseInt(findKafkaInstanceExt().findEipBandWidth());
        }
        return 0;
    }

    /**
     * Credentials from instanceExt are returned only when the deploy type supports SSL and ACL is
     * off. With ACL enabled the result is an empty string.
     */
    public String getUsername() {
        if (KafkaInstanceUtil.isSupportSSL(this.getDeployType()) && !isAclEnabled()) {
            return findKafkaInstanceExt().findUsernameValue();
        }
        return "";
    }

    public String getPassword() {
        if (KafkaInstanceUtil.isSupportSSL(this.getDeployType()) && !isAclEnabled()) {
            return findKafkaInstanceExt().findPasswordValue();
        }
        return "";
    }

    public String getSslEndPoint() {
        if (KafkaInstanceUtil.isSupportSSL(this.getDeployType())) {
            return findKafkaInstanceExt().findSSLEndPointValue();
        }
        return "";
    }

    /**
     * Requires ACL to be on. Every "9092" substring is replaced, so "a:9092,b:9092" becomes
     * "a:9094,b:9094". This reads the raw endPoint, so the outer EIP check in getEndPoint does not
     * apply.
     */
    public String getSaslEndPoint() {
        if (this.endPoint != null && this.isAclEnabled()) {
            return this.endPoint.replaceAll("9092", "9094");
        }
        return "";
    }

    /**
     * Same port rewrite as getSaslEndPoint, using 9095 instead, and gated by isVpcSaslSslEnabled
     * rather than isAclEnabled.
     */
    public String getVpcSaslEndPoint() {
        if (this.endPoint != null && this.isVpcSaslSslEnabled()) {
            return this.endPoint.replaceAll("9092", "9095");
        }
        return "";
    }

    /**
     * Returns true only when configs parse and all three checks hold. A missing or unparsable
     * configs value gives false.
     */
    public boolean isVpcSaslSslEnabled() {
        KafkaInstanceConfigs kafkaInstanceConfigs = KafkaInstanceConfigs.fromJson(configs);
        if (kafkaInstanceConfigs == null) {
            return false;
        }
        boolean vpcSaslSslEnabled = kafkaInstanceConfigs.findBooleanKeyFromAll(ConfigNameConstant.ENABLE_VPC_SASL_SSL);
        boolean aclEnabled = kafkaInstanceConfigs.findBooleanKeyFromAll(ConfigNameConstant.ENABLE_ACL);
        boolean effective = kafkaInstanceConfigs.isEffective();

        /* 启用ACL and VPC_SASL */
        return vpcSaslSslEnabled && aclEnabled && effective;
    }

    public boolean isAclEnabled() {
        return findKafkaInstanceExt().isEnableACL();
    }

    /**
     * A null deployType returns null before it can reach KafkaInstanceUtil.isVPCAndIPMapping.
     */
    public Map<String, String> getPublicEndPointMapping() {
        if (deployType == null) {
            return null;
        }
        if (KafkaInstanceUtil.isVPCAndIPMapping(this.getDeployType())) {
            return findKafkaInstanceExt().findPublicEndPointMappingValue();
        }
        return null;
    }

    /**
     * Returns null when the code is null. Otherwise the stored integer is looked up with the
     * enum's valueOf.
     */
    public String getDeployTypeName() {
        return deployType == null ? null : KafkaDeployTypeEnum.valueOf(deployType).getDesc();
    }

    public String getDiskTypeName() {
        return diskType == null ? null : KafkaDiskTypeEnum.valueOf(diskType).getDesc();
    }

    public String getDiskCategoryName() {
        return diskType == null ? null : KafkaDiskTypeEnum.valueOf(diskType).getName();
    }

    /**
     * Builds a new KafkaInstanceExt on each call from the stored text. When toObject yields an
     * empty Optional, it falls back to KafkaInstanceExt.create().
     */
    public KafkaInstanceExt findKafkaInstanceExt() {
        return KafkaInstanceExt.toObject(this.instanceExt)
                .orElse(KafkaInstanceExt.create());
    }

    public Integer getMsgRetain() {
        return msgRetain;
    }

    public void setMsgRetain(Integer msgRetain) {
        this.msgRetain = msgRetain;
    }

    /**
     * The value comes from instanceExt, not from the offsetRetain field that setOffsetRetain
     * writes.
     */
    public Integer getOffsetRetain() {
        return findKafkaInstanceExt().findOffsetRetainValue();
    }

    public void setOffsetRetain(Integer offsetRetain) {
        this.offsetRetain = offsetRetain;
    }

    public Integer getIoMax() {
        return ioMax;
    }

    public void setIoMax(Integer ioMax) {
        this.ioMax = ioMax;
    }

    public Integer getDiskType() {
        return diskType;
    }

    public void setDiskType(Integer diskType) {
        this.diskType = diskType;
    }

    public Integer getDiskSize() {
        return diskSize;
    }

    public void setDiskSize(Integer diskSize) {
        this.diskSize = diskSize;
    }

    public Integer getOrdTime() {
        return ordTime;
    }

    public void setOrdTime(Integer ordTime) {
        this.ordTime = ordTime;
    }

    public boolean isCanSmallUpgrade() {
        return canSmallUpgrade;
    }

    public void setCanSmallUpgrade(boolean canSmallUpgrade) {
        this.canSmallUpgrade = canSmallUpgrade;
    }

    public boolean isCanBigUpgrade() {
        return canBigUpgrade;
    }

    public void setCanBigUpgrade(boolean canBigUpgrade) {
        this.canBigUpgrade = canBigUpgrade;
    }

    /**
     * Checks run in order: already expired, then expiring within the next seven days, then the
     * service status description. If expiry is three days away, now plus seven days is after it,
     * so the result is the "expiring soon" text.
     */
    public String getServiceStatusName() {
        if (this.expiredTime == null) {
            return null;
        }
        Date expiredTime = new Date(this.expiredTime.getTime());
        Date now = new Date();
        if (now.after(expiredTime)){
            return "已过期";
        }
        if (DateUtils.addDays(now, 7).after(expiredTime)) {
            return "即将过期";
        }
        return InstanceStatusEnum.valueOf(serviceStatus).getDesc();
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPaidType() {
        return paidType;
    }

    /**
     * Returns null when paidType is null. Otherwise the stored code is looked up with
     * KafkaPaidTypeEnum.valueOf.
     */
    public KafkaPaidTypeEnum getPaidTypeEnum() {
        return paidType == null ? null : KafkaPaidTypeEnum.valueOf(paidType);
    }

    public void setPaidType(Integer paidType) {
        this.paidType = paidType;
    }

    public Integer getFuncType() {
        return funcType;
    }

    public void setFuncType(Integer funcType) {
        this.funcType = funcType;
    }

    public Integer getDeployType() {
        return deployType;
    }

    public void setDeployType(Integer deployType) {
        this.deployType = deployType;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getExpiredTime() {
        return expiredTime;
    }

    /**
     * Reads expiredTime without a null check, so callers must make sure it is set.
     */
    public boolean hasExpired() {
        Date expiredTime = new Date(this.getExpiredTime().getTime());
        Date now = new Date();
        return now.after(expiredTime);
    }

    public void setExpiredTime(Timestamp expiredTime) {
        this.expiredTime = expiredTime;
    }

    public Timestamp getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Timestamp modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public Integer getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public InstanceStatusEnum getServiceStatusEnum() {
        return serviceStatus == null ? null : InstanceStatusEnum.valueOf(serviceStatus);
    }

    /**
     * An explicitly set lifeStatus wins. Otherwise STOPPED and RELEASED map to the matching life
     * status and every other service status maps to NONE.
     */
    public InstanceLifeStatusEnum getLifeStatus() {
        if (lifeStatus != null) {
            return lifeStatus;
        }

        if (serviceStatus == null) {
            return null;
        }

        // 未显式设置生命周期状态时, 由服务状态推导
        switch (getServiceStatusEnum()) {
            case STOPPED:
                return InstanceLifeStatusEnum.STOPPED;
            case RELEASED:
                return InstanceLifeStatusEnum.RELEASED;
            default:
                return InstanceLifeStatusEnum.NONE;
        }
    }

    public void setLifeStatus(InstanceLifeStatusEnum lifeStatus) {
        this.lifeStatus = lifeStatus;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getOwner() {
        return owner;
    }

    /**
     * Expects owner to hold decimal digits. Long.valueOf throws NumberFormatException for anything
     * else, and a null owner gives null.
     */
    public Long getOwnerId(){ return owner == null ? null : Long.valueOf(owner); }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Integer getOwnerType() {
        return ownerType;
    }

    public AliyunUidTypeEnum getUidType(){
        return ownerType == null ? null : AliyunUidTypeEnum.get(ownerType);
    }

    /**
     * Takes a primitive int, so this setter can never store null. The field stays null only until
     * this setter is first called.
     */
    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRmqCluster() {
        return rmqCluster;
    }

    public void setRmqCluster(String rmqCluster) {
        this.rmqCluster = rmqCluster;
    }

    /**
     * A null deployType gives null and an outer EIP deployment gives an empty string.
     * getRawEndPoint returns the stored value without these checks.
     */
    public String getEndPoint() {
        if (this.deployType == null) {
            return null;
        }
        // 外网 EIP 部署时不返回 endpoint
        if (KafkaInstanceUtil.isOuterEip(this.deployType)) {
            return "";
        }
        return endPoint;
    }

    public String getRawEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Converts the stored address with ZK.zkVip2Direct for this region. getRawZkConnect returns
     * the stored form unchanged.
     */
    public String getZkConnect() {
        return ZK.zkVip2Direct(zkConnect, getRegionId());
    }

    public void setZkConnect(String zkConnect) {
        this.zkConnect = zkConnect;
    }

    public String getVpcId() {
        return vpcId;
    }

    public void setVpcId(String vpcId) {
        this.vpcId = vpcId;
    }

    public String getRmqPrefix() {
        return rmqPrefix;
    }

    public void setRmqPrefix(String rmqPrefix) {
        this.rmqPrefix = rmqPrefix;
    }

    @JsonIgnore
    public String getLocalKafkaRmqPrefix() {
        // Prepends "Local_" to the prefix: a prefix of "abc" gives "Local_abc".
        return "Local_" + rmqPrefix;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    /**
     * Returns 0 when the prefix was explicitly set to null.
     */
    public int getPrefixLen() {
        if (getRmqPrefix() != null) {
            return getRmqPrefix().length();
        }
        return 0;
    }

    public String getvSwitchId() {
        return vSwitchId;
    }

    public void setvSwitchId(String vSwitchId) {
        this.vSwitchId = vSwitchId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getSpecDetail() {
        return specDetail;
    }

    public void setSpecDetail(String specDetail) {
        this.specDetail = specDetail;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getNodeStatuses() {
        return nodeStatuses;
    }

    public void setNodeStatuses(String nodeStatuses) {
        this.nodeStatuses = nodeStatuses;
    }

    /**
     * Returns null both when nodeStatuses is absent and when parsing fails, because the exception
     * is swallowed.
     */
    public List<NodeStatus> findNodeStatuses() {
        try {
            if (null == this.getNodeStatuses()) {
                return null;
            }
            return JSON.parseArray(this.getNodeStatuses(), NodeStatus.class);
        } catch (Exception e) {
            return null;
        }

    }

    public String getSgId() {
        return sgId;
    }

    public void setSgId(String sgId) {
        this.sgId = sgId;
    }

    public Integer getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(Integer autoRenew) {
        this.autoRenew = autoRenew;
    }

    public String getInstanceExt() {
        return instanceExt;
    }

    public void setInstanceExt(String instanceExt) {
        this.instanceExt = instanceExt;
    }

    /**
     * A null or empty value reads as the VPC module name. The setter stores the raw value, which
     * getBandwidth checks directly.
     */
    public String getDeployModule() {
        if (StringUtils.isEmpty(deployModule)) {
            return KafkaDeployModuleEnum.VPC.getName();
        } else {
            return deployModule;
        }
    }

    public void setDeployModule(String deployModule) {
        this.deployModule = deployModule;
    }

    public String getSpecType() {
        return specType;
    }

    /**
     * Substitutes the NORMAL spec type name when specType is null or empty. getSpecType returns
     * the stored value as is.
     */
    public String getSpecTypeWithDefault() {
        return StringUtils.isEmpty(specType) ? InstanceSpecTypeEnum.NORMAL.getName() : specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    @JsonIgnore
    public String getRawZkConnect() {
        return zkConnect;
    }

    public void setUpgradeInfo(String upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    /**
     * Returns an empty string when there is no upgrade info or the username inside it is null.
     * getUpgradeServiceTelephone follows the same rule.
     */
    public String getUpgradeServiceUsername() {
        UpgradeInfoDo upgradeInfoDo = findUpgradeInfo();
        if (null == upgradeInfoDo || null == upgradeInfoDo.getUpgradeServiceUsername()) {
            return "";
        }
        return upgradeInfoDo.getUpgradeServiceUsername();
    }

    public String getUpgradeServiceTelephone() {
        UpgradeInfoDo upgradeInfoDo = findUpgradeInfo();
        if (null == upgradeInfoDo || null == upgradeInfoDo.getUpgradeServiceTelephone()) {
            return "";
        }
        return upgradeInfoDo.getUpgradeServiceTelephone();
    }

    public boolean isNeedUpgradeService() {
        return needUpgradeService;
    }

    public void setNeedUpgradeService(boolean needUpgradeService) {
        this.needUpgradeService = needUpgradeService;
    }

    /**
     * Parses upgradeInfo again on each call. The two getters above treat a null result as no
     * upgrade info.
     */
    public UpgradeInfoDo findUpgradeInfo() {
        return JSON.parseObject(this.upgradeInfo, UpgradeInfoDo.class);
    }

    public boolean isCompleteOrder() {
        return completeOrder;
    }

    public void setCompleteOrder(boolean completeOrder) {
        this.completeOrder = completeOrder;
    }

    public boolean isCanUpgradeConfig() {
        return canUpgradeConfig;
    }

    public void setCanUpgradeConfig(boolean canUpgradeConfig) {
        this.canUpgradeConfig = canUpgradeConfig;
    }

    public boolean isCanUpgradeInstance() {
        return canUpgradeInstance;
    }

    public void setCanUpgradeInstance(boolean canUpgradeInstance) {
        this.canUpgradeInstance = canUpgradeInstance;
    }

    public Integer getLogicStatus() {
        return logicStatus;
    }

    public void setLogicStatus(Integer logicStatus) {
        this.logicStatus = logicStatus;
    }

    public String getTopicRebalanceStatus() {
        return topicRebalanceStatus;
    }

    public void setTopicRebalanceStatus(String topicRebalanceStatus) {
        this.topicRebalanceStatus = topicRebalanceStatus;
    }

    public String getAgentInfo() {
        return this.agentInfo;
    }

    /**
     * Returns an empty Optional when agentInfo is null or empty. Otherwise it returns the parsed
     * AgentInfo.
     */
    public Optional<AgentInfo> getAgentInfoBean() {
        if (StringUtils.isNotEmpty(agentInfo)) {
            return Optional.of(JSON.parseObject(agentInfo, AgentInfo.class));
        }
        return Optional.empty();
    }

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
    }

    public Integer getAutoCreateTopics() {
        return autoCreateTopics;
    }

    public void setAutoCreateTopics(Integer autoCreateTopics) {
        this.autoCreateTopics = autoCreateTopics;
    }

    public Integer getAllowConnector() {
        return allowConnector;
    }

    public void setAllowConnector(Integer allowConnector) {
        this.allowConnector = allowConnector;
    }

    public String getConsoleNameserver() {
        return consoleNameserver;
    }

    public void setConsoleNameserver(String consoleNameserver) {
        this.consoleNameserver = consoleNameserver;
    }

    public String getKafkaNameserver() {
        return kafkaNameserver;
    }

    public void setKafkaNameserver(String kafkaNameserver) {
        this.kafkaNameserver = kafkaNameserver;
    }

    /**
     * A security group the user chose for the ENI takes priority. Only a null or empty value falls
     * back to KafkaInstanceUtil.getUserSgId.
     */
    public String getSecurityGroup() {
        // 如果用户指定了安全组
        String sgId = KafkaInstanceUtil.getUserSpecifiedEniSg(this);
        if (sgId == null || sgId.isEmpty()) {
            sgId = KafkaInstanceUtil.getUserSgId(this);
        }

        return sgId;
    }


    /**
     * 获取已部署的 Zone Set, 节点状态解析失败时取实例的 zoneId
     * @return 已部署的 Zone
     */
    public Set<String> getDeployedZones() {
        // The set removes duplicates: nodes in zones a, a and b give {a, b}. Any exception while
        // parsing or walking nodeStatuses adds the instance zoneId instead.
        Set<String> zoneIdSet = new HashSet<>();
        try {
            // nodeStatues 是节点部署信息, 里面包括部署zone
            JSONArray jsonArray = JSON.parseArray(this.nodeStatuses);
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                zoneIdSet.add(jsonObject.getString("zoneId"));
            }
        } catch (Exception e) {
            zoneIdSet.add(this.zoneId);
        }

        return zoneIdSet;
    }

    /**
     * Both read and write limits receive the ioMaxSpec field as stored. That field is still null
     * unless it was set, or filled by an earlier call to getIoMaxSpec.
     */
    public Integer getIoMaxRead() {
        return IoMaxUtil.getIoMaxRead(ioMaxSpec, ioMax);
    }

    public Integer getIoMaxWrite() {
        return IoMaxUtil.getIoMaxWrite(ioMaxSpec, ioMax);
    }

    public void setIoMaxSpec(String ioMaxSpec) {
        this.ioMaxSpec = ioMaxSpec;
    }

    /**
     * When the field is null, the spec is computed once from ioMax and the spec type and stored.
     * The fixIoMaxSpec adjustment runs on every read, and its result is not stored back.
     */
    public String getIoMaxSpec() {
        if (ioMaxSpec == null) {
            ioMaxSpec = IoMaxUtil.getIoMaxSpecificByIoMax(ioMax, InstanceSpecTypeEnum.nameOfIfNullThenDefault(specType));
        }
        return IoMaxUtil.fixIoMaxSpec(ioMaxSpec, InstanceSpecTypeEnum.nameOfIfNullThenDefault(specType));
    }

    public KafkaInstanceVipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(KafkaInstanceVipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    public Timestamp getDeployTime() {
        return deployTime;
    }

    public void setDeployTime(Timestamp deployTime) {
        this.deployTime = deployTime;
    }

    public Timestamp getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Timestamp releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * Returns an empty string when configs are missing or unparsable, or hold no all-configs map.
     * Otherwise it returns that map serialized back to JSON.
     */
    public String getAllConfigs(){
        KafkaInstanceConfigs kafkaInstanceConfigs = KafkaInstanceConfigs.fromJson(this.getConfigs());
        if (null == kafkaInstanceConfigs || null == kafkaInstanceConfigs.getAllConfigs()){
            return "";
        }
        return JSON.toJSONString(kafkaInstanceConfigs.getAllConfigs());
    }

    public Integer getTieredStoreSize() {
        return tieredStoreSize;
    }

    public void setTieredStoreSize(Integer tieredStoreSize) {
        this.tieredStoreSize = tieredStoreSize;
    }

    public void setCommodityCode(KafkaCommodityCode commodityCode) {
        this.commodityCode = commodityCode;
    }

    /**
     * Throws instead of guessing when ownerType is unset. The comparison unboxes ownerType against
     * the INTL value.
     */
    @JSONField(serialize = false)
    @JsonIgnore
    public boolean isIntl() throws KafkaException {
        if (ownerType == null) {
            throw new KafkaException(KafkaStatusEnum.ONS_SYSTEM_ERROR,
                "ownerType is null");
        }
        return ownerType == AliyunUidTypeEnum.INTL.getValue();
    }

    /**
     * The code is derived and cached only when it is unset and paidType is present. Deriving it
     * calls isIntl, so a null ownerType throws here. With a null paidType, the stored value
     * (possibly null) is returned.
     */
    public KafkaCommodityCode getCommodityCode() throws KafkaException {
        if(this.commodityCode == null && this.paidType != null) {
            commodityCode = KafkaCommodityCode.getFromPaidType(KafkaPaidTypeEnum.valueOf(this.paidType), isIntl());
            return commodityCode;
        } else {
            return this.commodityCode;
        }
    }

    public boolean isAutoCreateGroupEnable(){
        return findKafkaInstanceExt().findAutoCreateGroup();
    }

    /**
     * Reads eniInfo.eniSgId from the first node in nodeStatuses. It is excluded from fastjson
     * output, so toString does not call it.
     */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getUserSgId() {
        JSONArray jsonArray = JSON.parseArray(this.getNodeStatuses());
        return jsonArray.getJSONObject(0).getJSONObject("eniInfo").getString("eniSgId");
    }

    public Integer getDomainEnabled() {
        return domainEnabled;
    }

    public void setDomainEnabled(Integer domainEnabled) {
        this.domainEnabled = domainEnabled;
    }

    /**
     * Hands the whole instance to the CommonDiamondProperty singleton, which works out the
     * partition limit.
     */
    public Integer getMaxPartitionNum() {
        return CommonDiamondProperty.getInstance().getMaxPartitionNum(this);
    }

    @Override
    public String toString() {
        // fastjson serializes through the getters, so derived values appear in the output. Getters
        // marked JSONField(serialize = false) are skipped.
        return JSON.toJSONString(this);
    }
}
