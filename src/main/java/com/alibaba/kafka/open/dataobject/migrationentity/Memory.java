package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The memory part of the export file.
 */
@Data
public class Memory {
    private MemoryData data;
}
