package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The number of consumer groups of the source cluster.
 */
@Data
public class GroupNum {
    private int data;
}
