package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * Topic counts: all, local and cloud.
 */
@Data
public class TopicNumData {
    private int totalNum;

    private int localTopicNum;

    private int cloudTopicNum;
}
