package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The partition count part of the export file.
 */
@Data
public class PartitionsNum {
    private PartitionNumData data;
}
