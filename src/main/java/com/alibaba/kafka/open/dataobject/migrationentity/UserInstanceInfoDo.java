package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * Everything the export file holds; the machine parts are set only when the machine is evaluated.
 */
@Data
public class UserInstanceInfoDo {
    private KafkaVersion kafkaVersion;

    private TopicNum topicNum;

    private PartitionsNum partitionsNum;

    private GroupNum groupNum;

    private Group group;

    private Topic topic;

    private MessageSize messageSize;

    private OffsetInfo offsetInfo;

    private MessageRetention messageRetention;

    private MigrationToolVersion migrationToolVersion;

    private Cpu cpu;

    private Memory memory;

    private Disk disk;

    private Network network;
}
