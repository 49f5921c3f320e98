/*
 * Bundles the parameters of one query: how rows are merged, which project item is read, a template
 * monitor record, and the begin and end times. All values are passed to the constructor. Its
 * @ConstructorProperties annotation names each parameter, so bean tools can match parameters to
 * properties by name. Setters allow each value to be changed afterwards.
 */
package com.alibaba.kafka.open.bean_object.sls;

import com.alibaba.kafka.open.dataobject.SlsProjectItem;

import java.beans.ConstructorProperties;

public class SlsQueryContext {
    MergeType mergeType;
    SlsProjectItem slsProjectItem;
    /**
     * Any BaseAgentMonitorDo subclass; its concrete type fixes which item name, field list and
     * data test this object reports.
     */
    BaseAgentMonitorDo tplObj;
    /**
     * Nothing in this class checks that begTime is at most endTime; the caller also decides the
     * time unit.
     */
    long begTime;
    long endTime;

    @ConstructorProperties({"mergeType", "slsProjectItem", "tplObj", "begTime", "endTime"})
    public SlsQueryContext(MergeType mergeType, SlsProjectItem slsProjectItem, BaseAgentMonitorDo tplObj, long begTime,
            long endTime) {
        this.mergeType = mergeType;
        this.slsProjectItem = slsProjectItem;
        this.tplObj = tplObj;
        this.begTime = begTime;
        this.endTime = endTime;
    }

    public enum MergeType {
        // broker 下的所有值求和
        BrokerSum,
        // 实例 下的所有值求和
        Instance,
        // 获取同一nodeId最新的记录
        LatestByTime,
    }

    public MergeType getMergeType() {
        return mergeType;
    }

    public SlsProjectItem getSlsProjectItem() {
        return slsProjectItem;
    }

    public BaseAgentMonitorDo getTplObj() {
        return tplObj;
    }

    public long getBegTime() {
        return begTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setMergeType(MergeType mergeType) {
        this.mergeType = mergeType;
    }

    public void setSlsProjectItem(SlsProjectItem slsProjectItem) {
        this.slsProjectItem = slsProjectItem;
    }

    public void setTplObj(BaseAgentMonitorDo tplObj) {
        this.tplObj = tplObj;
    }

    public void setBegTime(long begTime) {
        this.begTime = begTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
