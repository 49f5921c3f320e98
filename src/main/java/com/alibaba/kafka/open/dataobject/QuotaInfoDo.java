/*
 * One quota row: limits on topics, groups and partitions for a given spec type and I/O capacity.
 * isMatch picks the row for a request. The spec type must be equal. After that, an equal non-empty
 * ioMaxSpec is enough, and failing that, an equal numeric ioMax. The rest are plain accessors, and
 * toString uses commons-lang ToStringBuilder.
 */
package com.alibaba.kafka.open.dataobject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class QuotaInfoDo {

    /**
     * Primitive, so an unset id reads as 0 rather than null. The other numeric limits are boxed
     * and may be null.
     */
    private int id;

    private String specType;

    private Integer ioMax;

    private String ioMaxSpec;

    private Integer maxTopicNum;

    private Integer maxGroupNum;

    private Integer maxPartitionNum;

    private Integer newFreePartition;

    private Integer maxPartitionCluster;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public Integer getIoMax() {
        return ioMax;
    }

    public void setIoMax(Integer ioMax) {
        this.ioMax = ioMax;
    }

    public Integer getMaxTopicNum() {
        return maxTopicNum;
    }

    public void setMaxTopicNum(Integer maxTopicNum) {
        this.maxTopicNum = maxTopicNum;
    }

    public Integer getMaxGroupNum() {
        return maxGroupNum;
    }

    public void setMaxGroupNum(Integer maxGroupNum) {
        this.maxGroupNum = maxGroupNum;
    }

    public Integer getMaxPartitionNum() {
        return maxPartitionNum;
    }

    public void setMaxPartitionNum(Integer maxPartitionNum) {
        this.maxPartitionNum = maxPartitionNum;
    }

    public String getIoMaxSpec() {
        return ioMaxSpec;
    }

    public void setIoMaxSpec(String ioMaxSpec) {
        this.ioMaxSpec = ioMaxSpec;
    }

    public Integer getNewFreePartition() {
        return newFreePartition;
    }

    public void setNewFreePartition(Integer newFreePartition) {
        this.newFreePartition = newFreePartition;
    }

    public Integer getMaxPartitionCluster() {
        return maxPartitionCluster;
    }

    public void setMaxPartitionCluster(Integer maxPartitionCluster) {
        this.maxPartitionCluster = maxPartitionCluster;
    }

    /**
     * With specType "pro", ioMaxSpec "s1" and ioMax 20, isMatch("pro", "s2", 20) is true through
     * ioMax. isMatch("std", "s1", 20) is false because the type differs.
     */
    public boolean isMatch(String specType, String ioMaxSpec, Integer ioMax) {
        // A row with a null specType never matches, even when the argument is also null.
        if (!(this.specType != null && this.specType.equals(specType))) {
            return false;
        }

        // An empty stored ioMaxSpec is skipped, not compared, so matching falls through to the
        // numeric ioMax check.
        if (!StringUtils.isEmpty(this.ioMaxSpec) && this.ioMaxSpec.equals(ioMaxSpec)) {
            return true;
        }
        // Integer.equals is false for a null argument, and a null stored ioMax is skipped, so two
        // nulls do not match.
        if (this.ioMax != null && this.ioMax.equals(ioMax)) {
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("id", id)
            .append("specType", specType)
            .append("ioMaxSpec", ioMaxSpec)
            .append("ioMax", ioMax)
            .append("maxTopicNum", maxTopicNum)
            .append("maxGroupNum", maxGroupNum)
            .append("maxPartitionNum", maxPartitionNum)
            .append("newFreePartition", newFreePartition)
            .append("maxPartitionCluster", maxPartitionCluster)
            .toString();
    }
}
