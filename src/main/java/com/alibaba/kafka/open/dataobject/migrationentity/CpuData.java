package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The number of CPUs of this machine.
 */
@Data
public class CpuData {
    private int cpuNum;
}
