package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The peak network traffic of this machine, in bytes per second.
 */
@Data
public class NetworkData {
    private Double bytesInMax;

    private Double bytesOutMax;
}
