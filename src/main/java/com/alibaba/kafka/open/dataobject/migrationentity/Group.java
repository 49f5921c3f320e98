package com.alibaba.kafka.open.dataobject.migrationentity;

import java.util.List;

import lombok.Data;

/**
 * The consumer group list part of the export file.
 */
@Data
public class Group {
    private List<GroupData> data;
}
