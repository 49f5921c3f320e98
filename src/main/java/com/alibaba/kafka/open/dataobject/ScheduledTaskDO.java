/*
 * A scheduled maintenance task record for one instance: type, name, description, status, and
 * planned, latest and actual execution times. It also carries a parent link, creator, region, a
 * cancel flag and deployment environment. Task type is stored as a string, and getTaskTypeEnum
 * converts it to ScheduledTaskTypeEnum on each call. Both actual-execution times start at 0 and
 * the planned times start null, so 0 and null are different cases for those fields.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.enums.DeployEnvEnum;
import com.alibaba.kafka.open.enums.ScheduledTaskTypeEnum;

import java.sql.Timestamp;

/**
 * 定时任务，持久对象
 */
public class ScheduledTaskDO {
    /**
     * Null until assigned, for example on a record not yet stored.
     */
    private Long id;
    /**
     * 记录创建时间
     */
    private Timestamp gmtCreate;
    /**
     * 记录修改时间
     */
    private Timestamp gmtModified;
    /**
     * 实例ID
     */
    private String instanceId;
    /**
     * 实例拥有者
     */
    private String instanceOwner;
    /**
     * 任务类型
     */
    private String taskType;

    /**
     * 任务的名称
     */
    private String taskName;
    /**
     * 任务详情
     */
    private String taskDescription;
    /**
     * 任务状态
     */
    private String taskStatus;
    /**
     * 设置任务执行时间
     */
    private Long executeTime;

    /**
     * 最新开始时间
     */
    private Long latestExecuteTime;
    /**
     * 实际执行时间
     */
    private Long actualStartExecuteTime;
    /**
     * 实际执行结束时间
     */
    private Long actualEndExecuteTime = 0L;
    /**
     * 父任务ID
     */
    private Long parentTaskId;
    /**
     * 任务的创建者
     */
    private String createBy;

    /**
     * 地域
     */
    private String regionId;

    /**
     * 任务是否可以取消
     */
    private boolean canCancel;

    /**
     * 部署环境
     */
    private DeployEnvEnum deployEnv;

    /**
     * Sets the actual start to 0. The actual end is already 0 from its field initializer, so both
     * actual times begin at 0. executeTime and latestExecuteTime stay null.
     */
    public ScheduledTaskDO() {
        this.actualStartExecuteTime = 0L;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Timestamp getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Timestamp gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Timestamp getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Timestamp gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getInstanceOwner() {
        return instanceOwner;
    }

    public void setInstanceOwner(String instanceOwner) {
        this.instanceOwner = instanceOwner;
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * A null taskType gives null without calling ScheduledTaskTypeEnum.get. Any other string is
     * resolved there on every call, with no caching.
     */
    public ScheduledTaskTypeEnum getTaskTypeEnum() {
        return taskType == null ? null: ScheduledTaskTypeEnum.get(taskType);
    }
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Long getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(Long executeTime) {
        this.executeTime = executeTime;
    }

    public Long getParentTaskId() {
        return parentTaskId;
    }

    public void setParentTaskId(Long parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public Long getLatestExecuteTime() {
        return latestExecuteTime;
    }

    public void setLatestExecuteTime(Long latestExecuteTime) {
        this.latestExecuteTime = latestExecuteTime;
    }

    public Long getActualStartExecuteTime() {
        return actualStartExecuteTime;
    }

    public void setActualStartExecuteTime(Long actualStartExecuteTime) {
        this.actualStartExecuteTime = actualStartExecuteTime;
    }

    public Long getActualEndExecuteTime() {
        return actualEndExecuteTime;
    }

    /**
     * Accepts null, which replaces the initial 0. Code reading it must handle both 0 and null.
     */
    public void setActualEndExecuteTime(Long actualEndExecuteTime) {
        this.actualEndExecuteTime = actualEndExecuteTime;
    }

    /**
     * A primitive boolean, so a new task cannot be cancelled until setCanCancel(true) is called.
     */
    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    /**
     * Kept as the enum itself rather than a string, unlike taskType.
     */
    public DeployEnvEnum getDeployEnv() {
        return deployEnv;
    }

    public void setDeployEnv(DeployEnvEnum deployEnv) {
        this.deployEnv = deployEnv;
    }

    @Override
    public String toString() {
        // fastjson serializes through the getters, so the output also carries the derived
        // taskTypeEnum. It writes canCancel from isCanCancel.
        return JSON.toJSONString(this);
    }
}
