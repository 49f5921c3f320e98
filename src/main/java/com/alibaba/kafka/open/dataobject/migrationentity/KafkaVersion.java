package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The Kafka version of the source cluster.
 */
@Data
public class KafkaVersion {
    private String data;
}
