package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The disk capacity of this machine's partitions, in GB.
 */
@Data
public class DiskData {
    private Double totalDisk;

    private Double usedDisk;
}
