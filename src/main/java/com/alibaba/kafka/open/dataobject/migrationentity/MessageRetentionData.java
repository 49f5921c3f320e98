package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The largest topic retention, in milliseconds.
 */
@Data
public class MessageRetentionData {
    private Long messageRetentionMax;
}
