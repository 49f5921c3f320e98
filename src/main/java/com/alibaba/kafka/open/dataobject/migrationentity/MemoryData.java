package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The total memory of this machine, in GB.
 */
@Data
public class MemoryData {
    private Double totalMemory;
}
