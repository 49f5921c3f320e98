/*
 * An instance billing and lifecycle snapshot: owner, resource and charge type, and a set of time
 * points. It also has a status code, auto-renewal settings and the commodity code. A static
 * initializer records the names of the fields this class declares into fieldNames when the class
 * loads. Everything else is plain accessors plus a handwritten toString.
 */
package com.alibaba.kafka.open.dataobject;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class SPInstanceStatusDo {

    /**
     * 本类声明的所有字段名
     */
    private static Set<String> fieldNames;

    static {
        // Runs once at class load. getDeclaredFields also returns static fields, so the set holds
        // "fieldNames" itself alongside every instance field name. It also picks up any field
        // added to the class later, with no code change here.
        fieldNames = new HashSet<String>();
        Field[] fields = SPInstanceStatusDo.class.getDeclaredFields();
        // The set is only filled here. Nothing else in the class adds to or removes from it.
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                fieldNames.add(field.getName());
            }
        }
    }

    /**
     * Times and identifiers are boxed, so null means not set rather than 0.
     */
    private Long aliuid;

    private String instanceId;

    private String resourceType;

    private String chargeType;

    /**
     * 到期时间
     */
    private Long endTime;
    /**
     * Stored and exposed by accessors, but toString does not include it.
     */
    private Long stopTime;

    private Long releaseTime;

    /**
     * 额外的资源到期时间
     */
    private Long extraEndTime;

    /**
     * 资源创建时间
     */
    private Long resCreateTime;
    /**
     * 订单对应资源类型的Code
     */
    private String commodityCode;

    /**
     * 实例当前状态
     */

    private int status = 5;
    /**
     * 资源保留结束时间
     */
    private Long expectedReleaseTime;
    /**
     * 是否自动续费
     */
    private Boolean autoRenewal;
    /**
     * 自动续费周期
     */
    private Integer renewalDuration;


    public Long getAliuid() {
        return aliuid;
    }

    public void setAliuid(Long aliuid) {
        this.aliuid = aliuid;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getStopTime() {
        return stopTime;
    }

    public void setStopTime(Long stopTime) {
        this.stopTime = stopTime;
    }

    public Long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Long getExtraEndTime() {
        return extraEndTime;
    }

    public void setExtraEndTime(Long extraEndTime) {
        this.extraEndTime = extraEndTime;
    }

    public Long getResCreateTime() {
        return resCreateTime;
    }

    public void setResCreateTime(Long resCreateTime) {
        this.resCreateTime = resCreateTime;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getExpectedReleaseTime() {
        return expectedReleaseTime;
    }

    public void setExpectedReleaseTime(Long expectedReleaseTime) {
        this.expectedReleaseTime = expectedReleaseTime;
    }



    /**
     * Boolean wrapper, so there are three states: true, false, and null when never set.
     */
    public Boolean getAutoRenewal() {
        return autoRenewal;
    }

    public void setAutoRenewal(Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public Integer getRenewalDuration() {
        return renewalDuration;
    }

    /**
     * Stored as given. No range or sign check happens on the duration.
     */
    public void setRenewalDuration(Integer renewalDuration) {
        this.renewalDuration = renewalDuration;
    }

    @Override
    public String toString() {
        // status is printed under the label resourceStatus and wrapped in quotes, though it is an
        // int. Tools that parse this text must expect that label.
        return "SPInstanceStatusDo{" +
            "aliuid=" + aliuid +
            ", instanceId='" + instanceId + '\'' +
            ", resourceType='" + resourceType + '\'' +
            ", chargeType='" + chargeType + '\'' +
            ", endTime=" + endTime +
            ", releaseTime=" + releaseTime +
            ", extraEndTime=" + extraEndTime +
            ", resCreateTime=" + resCreateTime +
            ", commodityCode='" + commodityCode + '\'' +
            ", resourceStatus='" + status + '\'' +
            ", expectedReleaseTime=" + expectedReleaseTime +
            ", autoRenewal=" + autoRenewal +
            ", renewalDuration=" + renewalDuration +
            '}';
    }
}
