package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The topic count part of the export file.
 */
@Data
public class TopicNum {
    private TopicNumData data;
}
