package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The version of this tool.
 */
@Data
public class MigrationToolVersion {
    private String data;
}
