/*
 * Holds the parameters of one Kafka instance order: who buys and pays, the request context, the
 * target instance and region, and the billing spec. Callers fill it through setters and read it
 * through getters, and nothing here validates, derives or clears a value. Two spec groups sit side
 * by side, one for the newer billing model and one for the older. buySpecType records which group
 * applies, while both groups keep whatever was set. toString turns the whole object into JSON
 * through fastjson.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.enums.BuyOrderType;
import com.alibaba.kafka.open.enums.InstanceSpecTypeEnum;
import com.alibaba.kafka.open.enums.KafkaCommodityCode;
import com.alibaba.kafka.open.enums.KafkaDeployModuleEnum;
import com.alibaba.kafka.open.enums.KafkaDiskTypeEnum;
import com.alibaba.kafka.open.enums.KafkaPaidTypeEnum;

import java.util.Date;

public class KafkaInstanceBuyDo {

    /**
     * Starts as true for each new object. Because it is a Boolean, it can still be set to null,
     * and unboxing it in a condition would then throw NullPointerException.
     */
    Boolean readOnly = true;
    /**
     * Starts as false rather than null, so getFromUserApi yields a usable value even when whoever
     * builds the order never sets it.
     */
    Boolean fromUserApi = false;

    /**
     * The four id fields are independent: none is copied from another, and each stays null until
     * its setter is called.
     */
    Long buyerId;
    Long payerId;
    Long userId;
    Long childId;
    BuyOrderType orderType;
    // 续费/变配/扩容的目标kafka产品实例的付费类型
    KafkaCommodityCode commodityCodeTo;
    //购买或续费的kafka商品到期时间
    Date                 endDate;
    Date gmtCreate;
    String requestId;
    String bid;
    Long buyOrderId;
    /**
     * toString serializes this through getUserDO, so every property that LoginUserDo exposes by
     * getter also appears in the printed JSON of this order.
     */
    LoginUserDo userDO;
    String remoteIp;

    // 用于续费、变配
    String instanceId;
    // 区域名称
    String regionId;
    // kafka商品编码
    KafkaCommodityCode commodityCode;
    // 是否使用国际化区域
    Boolean isIntlUser;
    // 渠道号
    String channelId;

    /** 计费相关参数 **/
    // 付费类型
    KafkaPaidTypeEnum paidType;
    // 实例规格类型(新版VS老版)
    InstanceSpecTypeEnum buySpecType;
    /***************新版计费参数-START******************/
    // 计费单元
    String buyIoMaxSpec;
    // 计费数量
    Integer buyIoMax;
    // 部署类型
    KafkaDeployModuleEnum buyDeployModule;
    // 公网带宽规格
    Integer buyBandwidth;
    // 主题数量配额
    Integer buyTopicQuota;
    /***************新版计费参数-END******************/

    /***************旧版计费参数-START******************/
    // 分区数量
    Integer buyPartitionNum;
    // 磁盘类型
    KafkaDiskTypeEnum buyDiskType;
    // 磁盘大小
    Integer buyDiskSize;
    // 计算存储分离 磁盘大小
    Integer buyTieredStoreSize;
    // 消息保留
    Integer buyMsgRetain;
    /***************旧版计费参数-END******************/
    // 订购时长
    String buyOrdTime;
    // 购买周期
    Integer buyDuration;
    // 是否自动续费
    Boolean autoRenew;

    /**
     * Has no default, so it stays null unless set, and a null value is left out of toString output
     * under fastjson's default settings.
     */
    String resourceGroupId;

    /**
     * Returns the wrapper as stored, so callers must null-check before unboxing if
     * setReadOnly(null) may have been called.
     */
    public Boolean getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public Boolean getFromUserApi() {
        return fromUserApi;
    }

    public void setFromUserApi(Boolean fromUserApi) {
        this.fromUserApi = fromUserApi;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public Long getPayerId() {
        return payerId;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getChildId() {
        return childId;
    }

    public void setChildId(Long childId) {
        this.childId = childId;
    }

    public BuyOrderType getOrderType() {
        return orderType;
    }

    public void setOrderType(BuyOrderType orderType) {
        this.orderType = orderType;
    }

    /**
     * Set independently of commodityCode; nothing in this class keeps the two codes in step or
     * checks that they differ.
     */
    public KafkaCommodityCode getCommodityCodeTo() {
        return commodityCodeTo;
    }

    public void setCommodityCodeTo(KafkaCommodityCode commodityCodeTo) {
        this.commodityCodeTo = commodityCodeTo;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public Long getBuyOrderId() {
        return buyOrderId;
    }

    public void setBuyOrderId(Long buyOrderId) {
        this.buyOrderId = buyOrderId;
    }

    public LoginUserDo getUserDO() {
        return userDO;
    }

    public void setUserDO(LoginUserDo userDO) {
        this.userDO = userDO;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public KafkaCommodityCode getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(KafkaCommodityCode commodityCode) {
        this.commodityCode = commodityCode;
    }

    /**
     * This accessor pair drops the "is" from the field name, so fastjson reads and writes this
     * value as the property intlUser. JSON that uses the name isIntlUser will not reach this field
     * through these methods.
     */
    public Boolean getIntlUser() {
        return isIntlUser;
    }

    public void setIntlUser(Boolean intlUser) {
        isIntlUser = intlUser;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public KafkaPaidTypeEnum getPaidType() {
        return paidType;
    }

    public void setPaidType(KafkaPaidTypeEnum paidType) {
        this.paidType = paidType;
    }

    /**
     * Tells which spec group the order uses. Check it before reading either group, because
     * changing it does not reset the other group's fields.
     */
    public InstanceSpecTypeEnum getBuySpecType() {
        return buySpecType;
    }

    public void setBuySpecType(InstanceSpecTypeEnum buySpecType) {
        this.buySpecType = buySpecType;
    }

    public String getBuyIoMaxSpec() {
        return buyIoMaxSpec;
    }

    public void setBuyIoMaxSpec(String buyIoMaxSpec) {
        this.buyIoMaxSpec = buyIoMaxSpec;
    }

    /**
     * Returned boxed, so null means the quantity was never set rather than zero; the same holds
     * for every Integer spec field below.
     */
    public Integer getBuyIoMax() {
        return buyIoMax;
    }

    public void setBuyIoMax(Integer buyIoMax) {
        this.buyIoMax = buyIoMax;
    }

    public KafkaDeployModuleEnum getBuyDeployModule() {
        return buyDeployModule;
    }

    public void setBuyDeployModule(KafkaDeployModuleEnum buyDeployModule) {
        this.buyDeployModule = buyDeployModule;
    }

    public Integer getBuyBandwidth() {
        return buyBandwidth;
    }

    public void setBuyBandwidth(Integer buyBandwidth) {
        this.buyBandwidth = buyBandwidth;
    }

    public Integer getBuyTopicQuota() {
        return buyTopicQuota;
    }

    public void setBuyTopicQuota(Integer buyTopicQuota) {
        this.buyTopicQuota = buyTopicQuota;
    }

    public Integer getBuyPartitionNum() {
        return buyPartitionNum;
    }

    public void setBuyPartitionNum(Integer buyPartitionNum) {
        this.buyPartitionNum = buyPartitionNum;
    }

    public KafkaDiskTypeEnum getBuyDiskType() {
        return buyDiskType;
    }

    public void setBuyDiskType(KafkaDiskTypeEnum buyDiskType) {
        this.buyDiskType = buyDiskType;
    }

    public Integer getBuyDiskSize() {
        return buyDiskSize;
    }

    public void setBuyDiskSize(Integer buyDiskSize) {
        this.buyDiskSize = buyDiskSize;
    }

    public Integer getBuyTieredStoreSize() {
        return buyTieredStoreSize;
    }

    public void setBuyTieredStoreSize(Integer buyTieredStoreSize) {
        this.buyTieredStoreSize = buyTieredStoreSize;
    }

    public Integer getBuyMsgRetain() {
        return buyMsgRetain;
    }

    public void setBuyMsgRetain(Integer buyMsgRetain) {
        this.buyMsgRetain = buyMsgRetain;
    }

    public String getBuyOrdTime() {
        return buyOrdTime;
    }

    public void setBuyOrdTime(String buyOrdTime) {
        this.buyOrdTime = buyOrdTime;
    }

    public Integer getBuyDuration() {
        return buyDuration;
    }

    public void setBuyDuration(Integer buyDuration) {
        this.buyDuration = buyDuration;
    }

    public Boolean getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(Boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public String getResourceGroupId() {
        return resourceGroupId;
    }

    public void setResourceGroupId(String resourceGroupId) {
        this.resourceGroupId = resourceGroupId;
    }

    /**
     * The JSON is built from the public getters, so property names follow them, for example
     * intlUser. Date fields come out as epoch milliseconds, and null fields are omitted under
     * fastjson's defaults.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
