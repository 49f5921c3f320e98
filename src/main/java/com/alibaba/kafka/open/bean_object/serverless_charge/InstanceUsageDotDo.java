/*
 * Usage record for one instance over a statistics window: write and read traffic, peaks,
 * public-network traffic, storage split into total, hot and cold, and the partition count. Apart
 * from needIdempotent, every field is a boxed type, so null stands for "not reported".
 * checkHasData hands the whole object to Tools.checkDeclaredFieldNotNull, and toString renders it
 * as JSON with fastjson.
 */
package com.alibaba.kafka.open.bean_object.serverless_charge;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.util.Tools;

public class InstanceUsageDotDo {



    /**
     * A primitive with default false, so unlike the other fields it is never null, and it stays
     * false unless the setter is called.
     */
    private boolean  needIdempotent = false;




    /**
     * 打点时间
     */
    private Long time;

    /**
     * 上报时间
     */
    private Long dotTime;
    /**
     *用户阿里uid
     */
    private Long userId;

    /**
     * 实例id
     */
    private String instanceId;

    /**
     * 阿里类型
     */
    private Integer accountType;

    /**
     * regionId
     */
    private String regionId;

    /**
     * w流量
     */
    private  Double ioWriteMB;

    /**
     * R流量
     */
    private Double ioReadMB;

    /**
     * W带宽峰值
     */
    private Double ioWritePeak;

    /**
     * R带宽峰值
     */
    private Double ioReadPeak;

    /**
     * 公网流量
     */
    private Double pubNetMB;

    /**
     * 存储所有
     */
    private Double storageGB;


    /**
     * Hot and cold storage have their own fields next to the total storageGB; nothing here
     * computes one from the others.
     */
    private Double hotStorageGB;
    private Double coldStorageGB;

    /**
     * 分区数
     */
    private Integer partitionNum;

    /*
    统计开始时间
     */
    private Long statBeginTime;
    /*
    统计结束时间
     */
    private Long statEndTime;



    /**
     * 扩展信息字段，可为任意格式
     */
    private String content;

    /**
     * Sets only the instance id; the rest stay null and needIdempotent stays false until their
     * setters run.
     */
    public InstanceUsageDotDo(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * The result depends only on Tools.checkDeclaredFieldNotNull applied to this object, which
     * gets every declared field, including instanceId and needIdempotent.
     */
    public boolean checkHasData(){
        return Tools.checkDeclaredFieldNotNull(this);
    }

    @Override
    public String toString() {
        // fastjson builds the JSON from the getters, so every field with a getter appears in the
        // output.
        return JSON.toJSONString(this);
    }

    public boolean isNeedIdempotent() {
        return needIdempotent;
    }

    public Long getTime() {
        return time;
    }

    public Long getDotTime() {
        return dotTime;
    }

    public Long getUserId() {
        return userId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public String getRegionId() {
        return regionId;
    }

    public Double getIoWriteMB() {
        return ioWriteMB;
    }

    public Double getIoReadMB() {
        return ioReadMB;
    }

    public Double getIoWritePeak() {
        return ioWritePeak;
    }

    public Double getIoReadPeak() {
        return ioReadPeak;
    }

    public Double getPubNetMB() {
        return pubNetMB;
    }

    public Double getStorageGB() {
        return storageGB;
    }

    public Double getHotStorageGB() {
        return hotStorageGB;
    }

    public Double getColdStorageGB() {
        return coldStorageGB;
    }

    public Integer getPartitionNum() {
        return partitionNum;
    }

    public Long getStatBeginTime() {
        return statBeginTime;
    }

    public Long getStatEndTime() {
        return statEndTime;
    }

    public String getContent() {
        return content;
    }

    public void setNeedIdempotent(boolean needIdempotent) {
        this.needIdempotent = needIdempotent;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setDotTime(Long dotTime) {
        this.dotTime = dotTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setIoWriteMB(Double ioWriteMB) {
        this.ioWriteMB = ioWriteMB;
    }

    public void setIoReadMB(Double ioReadMB) {
        this.ioReadMB = ioReadMB;
    }

    public void setIoWritePeak(Double ioWritePeak) {
        this.ioWritePeak = ioWritePeak;
    }

    public void setIoReadPeak(Double ioReadPeak) {
        this.ioReadPeak = ioReadPeak;
    }

    public void setPubNetMB(Double pubNetMB) {
        this.pubNetMB = pubNetMB;
    }

    public void setStorageGB(Double storageGB) {
        this.storageGB = storageGB;
    }

    public void setHotStorageGB(Double hotStorageGB) {
        this.hotStorageGB = hotStorageGB;
    }

    public void setColdStorageGB(Double coldStorageGB) {
        this.coldStorageGB = coldStorageGB;
    }

    public void setPartitionNum(Integer partitionNum) {
        this.partitionNum = partitionNum;
    }

    public void setStatBeginTime(Long statBeginTime) {
        this.statBeginTime = statBeginTime;
    }

    public void setStatEndTime(Long statEndTime) {
        this.statEndTime = statEndTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The no-argument constructor leaves instanceId null as well.
     */
    public InstanceUsageDotDo() {
    }
}
