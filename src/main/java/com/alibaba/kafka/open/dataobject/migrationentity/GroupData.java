package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * One consumer group of the source cluster.
 */
@Data
public class GroupData {
    private String consumerId;
}
