/*
 * Contract for gathering each metadata section of a source Kafka cluster that CreateAssessment
 * stores in UserInstanceInfoDo.
 */
package com.alibaba.assessment.getuserinstanceinfo;

import com.alibaba.kafka.open.dataobject.migrationentity.Cpu;
import com.alibaba.kafka.open.dataobject.migrationentity.Group;
import com.alibaba.kafka.open.dataobject.migrationentity.GroupNum;
import com.alibaba.kafka.open.dataobject.migrationentity.KafkaVersion;
import com.alibaba.kafka.open.dataobject.migrationentity.Memory;
import com.alibaba.kafka.open.dataobject.migrationentity.MessageRetention;
import com.alibaba.kafka.open.dataobject.migrationentity.MessageSize;
import com.alibaba.kafka.open.dataobject.migrationentity.MigrationToolVersion;
import com.alibaba.kafka.open.dataobject.migrationentity.OffsetInfo;
import com.alibaba.kafka.open.dataobject.migrationentity.PartitionsNum;
import com.alibaba.kafka.open.dataobject.migrationentity.Topic;
import com.alibaba.kafka.open.dataobject.migrationentity.TopicNum;

public interface UserInstanceInfoProcessor {

    MigrationToolVersion getToolVersion();

    MessageRetention getMessageRetention();

    OffsetInfo getOffsetInfo();

    Cpu getCpuInfo();

    Memory getMemoryInfo();

    KafkaVersion getKafkaVersion();

    MessageSize getMessageSize();

    /**
     * regex is the option text from MigrationFromZk, where multiple regular expressions for the
     * Local Topic type are separated by commas.
     */
    TopicNum getTopicNum(String regex);

    PartitionsNum getPartitionsNum(String regex);

    Topic getTopic(String regex);

    Group getGroup();

    GroupNum getGroupNum();

    /**
     * CreateAssessment calls this before any getter, so the getters see the topic set after
     * removal.
     */
    void removeInvalidTopic();

}
