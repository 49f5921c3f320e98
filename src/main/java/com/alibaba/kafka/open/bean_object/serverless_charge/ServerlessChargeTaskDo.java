/*
 * Mutable state of one serverless charge task: its name, status, start, end and wait times, when
 * it was last updated, and options for a run. A new object starts with status FINISH, zero times,
 * and an update time set to when it was built. regionId and insNeedRepair belong to a task that
 * repairs specific instances. toString renders the object as JSON with fastjson.
 */
package com.alibaba.kafka.open.bean_object.serverless_charge;

import com.alibaba.fastjson.JSON;
import com.alibaba.kafka.open.enums.AliyunUidTypeEnum;
import com.alibaba.kafka.open.enums.serverless.ChargeTaskStatusEnum;

import java.util.List;

public class ServerlessChargeTaskDo {
    /**
     * The fields have package access, so code in the same package can change them without the
     * setters.
     */
    String name;//任务名称
    /**
     * Set to the construction time and changed only through setUpdateTime; the other setters do
     * not refresh it.
     */
    long updateTime = System.currentTimeMillis();//更新时间
    /**
     * A new task reports FINISH until a caller sets another status.
     */
    ChargeTaskStatusEnum status = ChargeTaskStatusEnum.FINISH;//执行状态
    /**
     * Zero in startTime, endTime and waitTime means no value has been recorded yet.
     */
    long startTime = 0;//开始时间
    long endTime = 0;//结束时间
    long waitTime = 0;//等待时长
    /**
     * dealAll and coverOld are boxed, so null is a third state that is neither true nor false.
     */
    Boolean dealAll;
    Boolean coverOld;
    AliyunUidTypeEnum uidType;
    //instanceNeedRepairTask
    String regionId;
    /**
     * Stored as the list the caller passed in, so later changes to that list show up here.
     */
    List<String> insNeedRepair;

    @Override
    public String toString() {
        // fastjson reads the getters, so the enum fields and the list are written out along with
        // the times.
        return JSON.toJSONString(this);
    }

    public String getName() {
        return name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public ChargeTaskStatusEnum getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public Boolean getDealAll() {
        return dealAll;
    }

    public Boolean getCoverOld() {
        return coverOld;
    }

    public AliyunUidTypeEnum getUidType() {
        return uidType;
    }

    public String getRegionId() {
        return regionId;
    }

    public List<String> getInsNeedRepair() {
        return insNeedRepair;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(ChargeTaskStatusEnum status) {
        this.status = status;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public void setDealAll(Boolean dealAll) {
        this.dealAll = dealAll;
    }

    public void setCoverOld(Boolean coverOld) {
        this.coverOld = coverOld;
    }

    public void setUidType(AliyunUidTypeEnum uidType) {
        this.uidType = uidType;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setInsNeedRepair(List<String> insNeedRepair) {
        this.insNeedRepair = insNeedRepair;
    }
}
