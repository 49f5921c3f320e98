/*
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString for these topic
 * properties.
 */
package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * One topic of the source cluster.
 */
@Data
public class TopicData {
    private String topic;

    private int partitionNum;

    private Integer replicationFactor;

    private long retentionHours;

    private boolean compactTopic;

    private boolean localTopic;

    private boolean orderType;
}
