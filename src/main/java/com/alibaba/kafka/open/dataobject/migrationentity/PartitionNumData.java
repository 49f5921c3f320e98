package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * Partition counts: all, of local topics and of cloud topics.
 */
@Data
public class PartitionNumData {
    private int totalNum;

    private int localTopicNum;

    private int cloudTopicNum;
}
