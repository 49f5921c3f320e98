package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The message size part of the export file.
 */
@Data
public class MessageSize {
    private MessageSizeData data;
}
