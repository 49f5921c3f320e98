/*
 * Holds summary counts of instances, topics, groups and regions, plus a list of region names. It
 * is Serializable, so anything stored in its fields has to be serializable too.
 */
package com.alibaba.kafka.open.response.vo;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class StatisticsVO implements Serializable {
    /**
     * The counts are plain ints that default to zero. regionCount is set on its own and is not
     * computed from the size of regionList.
     */
    private int instanceCount;
    private int topicCount;
    private int groupCount;
    private int regionCount;

    /**
     * Starts as an empty list rather than null, so a fresh object hands out a list that can be
     * added to. setRegionList can still replace it, including with null.
     */
    private List<String> regionList = Lists.newArrayList();

    public int getInstanceCount() {
        return instanceCount;
    }

    public void setInstanceCount(int instanceCount) {
        this.instanceCount = instanceCount;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public int getRegionCount() {
        return regionCount;
    }

    public void setRegionCount(int regionCount) {
        this.regionCount = regionCount;
    }

    public List<String> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<String> regionList) {
        this.regionList = regionList;
    }

    /**
     * Formats every field, with regionList shown through its own toString.
     */
    @Override
    public String toString() {
        return "StatisticsVo{" +
                "instanceCount=" + instanceCount +
                ", topicCount=" + topicCount +
                ", gourpCount=" + groupCount +
                ", regionCount=" + regionCount +
                ", regionList=" + regionList +
                '}';
    }
}
