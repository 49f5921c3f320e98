/*
 * Stores the per-owner, per-instance monitor titles for four resource kinds, plus record id and
 * timestamps. Each title field starts at a default. Each title setter swaps an empty input back to
 * that same default, so a title can never be set to empty through the setters. The other fields
 * are plain accessors, and toString lists all of them.
 */
package com.alibaba.kafka.open.dataobject;

import com.aliyuncs.utils.StringUtils;

import java.sql.Timestamp;

public class MonitorTitleDo {
    private Long id;

    private String owner;

    private String instanceId;

    /**
     * The default here is repeated literally in setInstanceMonitorTitle. Changing one without the
     * other makes a fresh object and a reset object disagree.
     */
    private String instanceMonitorTitle = "kafka-instance";

    private String topicMonitorTitle = "kafka-topic";

    /**
     * The field and its accessors are spelled groupMonitorTile. Anything mapping by property name
     * must use that spelling.
     */
    private String groupMonitorTile = "kafka-group";

    private String serverlessMonitorTitle = "kafka-serverless";

    private Timestamp createTime;

    private Timestamp modifiedTime;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getInstanceMonitorTitle() {
        return instanceMonitorTitle;
    }

    public void setInstanceMonitorTitle(String instanceMonitorTitle) {

        // Whenever StringUtils.isEmpty reports the input empty, the default is restored instead of
        // stored. Calling with "" leaves "kafka-instance".
        if (StringUtils.isEmpty(instanceMonitorTitle)) {
            this.instanceMonitorTitle = "kafka-instance";
        } else {
            this.instanceMonitorTitle = instanceMonitorTitle;
        }
    }

    public String getTopicMonitorTitle() {
        return topicMonitorTitle;
    }

    public void setTopicMonitorTitle(String topicMonitorTitle) {

        // Same fallback as the instance title. An empty input resets to "kafka-topic".
        if (StringUtils.isEmpty(topicMonitorTitle)) {
            this.topicMonitorTitle = "kafka-topic";
        } else {
            this.topicMonitorTitle = topicMonitorTitle;
        }
    }

    public String getGroupMonitorTile() {
        return groupMonitorTile;
    }

    public void setGroupMonitorTile(String groupMonitorTile) {

        // An empty input resets to "kafka-group", the same literal as the field default.
        if (StringUtils.isEmpty(groupMonitorTile)) {
            this.groupMonitorTile = "kafka-group";
        } else {
            this.groupMonitorTile = groupMonitorTile;
        }
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Timestamp modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getServerlessMonitorTitle() {
        return serverlessMonitorTitle;
    }

    public void setServerlessMonitorTitle(String serverlessMonitorTitle) {
        // An empty input resets to "kafka-serverless". A non-empty value is stored unchanged, with
        // no trimming.
        if (StringUtils.isEmpty(serverlessMonitorTitle)) {
            this.serverlessMonitorTitle = "kafka-serverless";
        } else {
            this.serverlessMonitorTitle = serverlessMonitorTitle;
        }
    }

    @Override
    public String toString() {
        // Built by concatenation, so null fields print as the text null. The title fields print
        // their defaults when never set.
        return "MonitorTitleDo{" +
            "id=" + id +
            ", owner='" + owner + '\'' +
            ", instanceId='" + instanceId + '\'' +
            ", instanceMonitorTitle='" + instanceMonitorTitle + '\'' +
            ", topicMonitorTitle='" + topicMonitorTitle + '\'' +
            ", groupMonitorTile='" + groupMonitorTile + '\'' +
            ", serverlessMonitorTitle='" + serverlessMonitorTitle + '\'' +
            ", createTime=" + createTime +
            ", modifiedTime=" + modifiedTime +
            '}';
    }
}
