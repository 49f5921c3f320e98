package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The disk part of the export file.
 */
@Data
public class Disk {
    private DiskData data;
}
