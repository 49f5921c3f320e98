package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The CPU part of the export file.
 */
@Data
public class Cpu {
    private CpuData data;
}
