/*
 * Describes a message transfer task from a source region, unit and topic to a destination region,
 * unit and topic, together with its starting position, status, worker, audit fields, paging values
 * and progress figures. Most members are plain accessors. Five getters compute display values
 * instead of returning stored fields: getRenderConsumeFromValue, getRenderConsumeFromType,
 * getRenderTaskStatus, getDestinationGroup and getAoneUrl. Their output depends on
 * consumeFromType, consumeFromValue, taskStatus, destinationTopic and aoneId. The two region names
 * start as empty strings rather than null.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.kafka.open.util.DateFormater;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class TransferTaskDo {
    private long id;
    private String description;
    private String sourceRegionId;
    private String sourceRegionName = "";
    private String sourceUnit;
    private String destinationRegionId;
    private String destinationRegionName = "";
    private String destinationUnit;
    private String sourceTopic;
    private String destinationTopic;
    //只有topic是%RETRY%时才有效
    private String destinationGroup;
    /**
     * consumeFromType controls both render getters. Values 1, 2 and 3 each have their own label.
     * Only 2 makes consumeFromValue be read as epoch milliseconds.
     */
    private int consumeFromType;
    private String consumeFromValue;
    private String tag;
    /**
     * getRenderTaskStatus treats 0 as stopped and any other value as running.
     */
    private int taskStatus;
    private int workerStatus;
    private String app;
    private String worker;
    private int pageStart;
    private int pageSize;
    private String userId;
    private String consumerId;
    // 渲染字段
    private Date renderConsumeFromValue;
    private String renderTaskStatus;
    private String renderConsumeFromType;
    private String aoneId;
    private String actUserId;
    private Date createTime;
    private Date updateTime;
    private Date actTime;
    private int synStartType;

    /**
     * 是否单元化.
     */
    private int unitMode = 0;
    /**
     * totalDiff, consumeTps and lastTimestamp are plain progress values; no logic in this class
     * reads them.
     */
    private long totalDiff;
    private double consumeTps;
    private long lastTimestamp;
    public long getTotalDiff() {
        return totalDiff;
    }

    public void setTotalDiff(long totalDiff) {
        this.totalDiff = totalDiff;
    }

    public double getConsumeTps() {
        return consumeTps;
    }

    public void setConsumeTps(double consumeTps) {
        this.consumeTps = consumeTps;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public int getUnitMode() {
        return unitMode;
    }

    public void setUnitMode(int unitMode) {
        this.unitMode = unitMode;
    }

    public int getSynStartType() {
        return synStartType;
    }

    public void setSynStartType(int synStartType) {
        this.synStartType = synStartType;
    }

    public Date getActTime() {
        return actTime;
    }

    public void setActTime(Date actTime) {
        this.actTime = actTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getActUserId() {
        return actUserId;
    }

    public void setActUserId(String actUserId) {
        this.actUserId = actUserId;
    }

    public String getAoneId() {
        return aoneId;
    }

    public void setAoneId(String aoneId) {
        this.aoneId = aoneId;
    }

    /**
     * A blank aoneId (null, empty or whitespace only, per StringUtils.isBlank) returns null.
     * Otherwise the id is placed between a fixed link prefix and a "/portal" suffix.
     */
    public String getAoneUrl() {
        if(StringUtils.isBlank(aoneId)) {
            return null;
        }
        return "https://devops.example/app/application/" + aoneId + "/portal";
    }

    /**
     * Only type 2 is converted. consumeFromValue is parsed as epoch milliseconds and formatted as
     * "yyyy-MM-dd HH:mm:ss" through DateFormater. For type 2, a null or non-numeric value throws
     * NumberFormatException. Every other type returns the stored text unchanged.
     */
    public String getRenderConsumeFromValue() {
        if(consumeFromType == 2) {
            long timeStamp = Long.parseLong(consumeFromValue);
            return DateFormater.dateToString(new Date(timeStamp), "yyyy-MM-dd HH:mm:ss");
        }
        return consumeFromValue;
    }

    /**
     * Derived from destinationTopic, not from the stored destinationGroup: "%RETRY%g1" gives "g1",
     * and a topic without that prefix gives "". destinationTopic must be non-null, or this throws
     * NullPointerException.
     */
    public String getDestinationGroup() {
        if(destinationTopic.startsWith("%RETRY%")) {
            return destinationTopic.substring("%RETRY%".length());
        }
        return "";
    }

    public void setDestinationGroup(String destinationGroup) {
        this.destinationGroup = destinationGroup;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The labels read consumer group for 1, timestamp for 2 and queue minimum offset for 3. Every
     * other value, including 0, falls through to queue maximum offset.
     */
    public String getRenderConsumeFromType() {
        if(consumeFromType == 1) {
            return "消费组";
        }else if(consumeFromType == 2) {
            return "时间戳";
        }else if(consumeFromType == 3) {
            return "队列最小offset";
        } else{
            return "队列最大offset";
        }
    }

    public String getSourceRegionName() {
        return sourceRegionName;
    }

    public void setSourceRegionName(String sourceRegionName) {
        this.sourceRegionName = sourceRegionName;
    }

    public String getDestinationRegionName() {
        return destinationRegionName;
    }

    public void setDestinationRegionName(String destinationRegionName) {
        this.destinationRegionName = destinationRegionName;
    }

    /**
     * Only 0 counts as stopped; any other status, negative values included, is labelled running.
     */
    public String getRenderTaskStatus() {
        return taskStatus == 0 ? "停止" : "运行";
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSourceRegionId() {
        return sourceRegionId;
    }

    public void setSourceRegionId(String sourceRegionId) {
        this.sourceRegionId = sourceRegionId;
    }

    public String getDestinationRegionId() {
        return destinationRegionId;
    }

    public void setDestinationRegionId(String destinationRegionId) {
        this.destinationRegionId = destinationRegionId;
    }

    public String getSourceTopic() {
        return sourceTopic;
    }

    public void setSourceTopic(String sourceTopic) {
        this.sourceTopic = sourceTopic;
    }

    public String getDestinationTopic() {
        return destinationTopic;
    }

    public void setDestinationTopic(String destinationTopic) {
        this.destinationTopic = destinationTopic;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getWorkerStatus() {
        return workerStatus;
    }

    public void setWorkerStatus(int workerStatus) {
        this.workerStatus = workerStatus;
    }

    public int getConsumeFromType() {
        return consumeFromType;
    }

    public void setConsumeFromType(int consumeFromType) {
        this.consumeFromType = consumeFromType;
    }

    public String getConsumeFromValue() {
        return consumeFromValue;
    }

    public void setConsumeFromValue(String consumeFromValue) {
        this.consumeFromValue = consumeFromValue;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getSourceUnit() {
        return sourceUnit;
    }

    public void setSourceUnit(String sourceUnit) {
        this.sourceUnit = sourceUnit;
    }

    public String getDestinationUnit() {
        return destinationUnit;
    }

    public void setDestinationUnit(String destinationUnit) {
        this.destinationUnit = destinationUnit;
    }
}
