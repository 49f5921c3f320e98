package com.alibaba.kafka.open.dataobject.migrationentity;

import java.util.List;

import lombok.Data;

/**
 * The topic list part of the export file.
 */
@Data
public class Topic {
    private List<TopicData> data;
}
