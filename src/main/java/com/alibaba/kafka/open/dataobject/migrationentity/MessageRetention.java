package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The message retention part of the export file.
 */
@Data
public class MessageRetention {
    private MessageRetentionData data;
}
