package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The network part of the export file.
 */
@Data
public class Network {
    private NetworkData data;
}
