/*
 * Collects metadata about a source Kafka cluster into one UserInstanceInfoDo and writes it to disk
 * as JSON. getUserInstanceInfo builds a processor from the ZooKeeper and bootstrap addresses and
 * calls removeInvalidTopic first. It then queries each metadata section and stores it on the
 * result, adding CPU, memory, disk and network only when evaluation is requested. createJsonFile
 * creates the target file, serializes that result with fastjson, writes it, and reports success as
 * a boolean.
 */
package com.alibaba.assessment;

import com.alibaba.assessment.adapter.InstanceResourceInfo;
import com.alibaba.assessment.adapter.InstanceResourceInfoFactory;
import com.alibaba.assessment.getuserinstanceinfo.UserInstanceInfoProcessor;
import com.alibaba.assessment.getuserinstanceinfo.impl.UserInstanceInfoProcessorImpl;
import com.alibaba.assessment.util.GeneratingFiles;
import com.alibaba.fastjson.JSON;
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
import com.alibaba.kafka.open.dataobject.migrationentity.UserInstanceInfoDo;
import com.aliyuncs.utils.StringUtils;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description Generate metadata file
 */
public class CreateAssessment {
    /**
     * Uses the runtime class via getClass(), so a subclass logs under its own name.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());


    public UserInstanceInfoDo getUserInstanceInfo(String zkConnect, String bootstrapServers, Boolean isEvaluate, String regex) {
        UserInstanceInfoDo userInstanceInfo = new UserInstanceInfoDo();
        // A new processor is built on every call, so no connection or cached state carries over
        // between calls.
        UserInstanceInfoProcessor userInstanceInfoProcessor = new UserInstanceInfoProcessorImpl(zkConnect, bootstrapServers);
        // Runs before any query, so the counts, topics and groups gathered below reflect the
        // cluster after invalid topics are removed.
        userInstanceInfoProcessor.removeInvalidTopic();
        OffsetInfo offsetInfo = userInstanceInfoProcessor.getOffsetInfo();
        MessageRetention messageRetention = userInstanceInfoProcessor.getMessageRetention();
        MigrationToolVersion toolVersion = userInstanceInfoProcessor.getToolVersion();
        KafkaVersion kafkaVersion = userInstanceInfoProcessor.getKafkaVersion();
        // An empty version is only logged; collection goes on and the same version object is still
        // stored on the result.
        if (StringUtils.isEmpty(kafkaVersion.getData())) {
            logger.error("getKafkaVersion error,kafkaVersion or kafkaVersionData is null");
        }
        // The regex filter reaches only the topic count, partition count and topic queries; the
        // group queries take no filter.
        TopicNum topicNum = userInstanceInfoProcessor.getTopicNum(regex);
        PartitionsNum partitionsNum = userInstanceInfoProcessor.getPartitionsNum(regex);
        GroupNum groupNum = userInstanceInfoProcessor.getGroupNum();
        Group group = userInstanceInfoProcessor.getGroup();
        Topic topic = userInstanceInfoProcessor.getTopic(regex);
        MessageSize messageSize = userInstanceInfoProcessor.getMessageSize();

        userInstanceInfo.setKafkaVersion(kafkaVersion);
        userInstanceInfo.setTopicNum(topicNum);
        userInstanceInfo.setPartitionsNum(partitionsNum);
        userInstanceInfo.setGroupNum(groupNum);
        userInstanceInfo.setGroup(group);
        userInstanceInfo.setTopic(topic);
        userInstanceInfo.setMessageSize(messageSize);
        userInstanceInfo.setOffsetInfo(offsetInfo);
        userInstanceInfo.setMessageRetention(messageRetention);
        userInstanceInfo.setMigrationToolVersion(toolVersion);

        // Without evaluation, the cpu, memory, disk and network fields are never set on the
        // result.
        if (isEvaluate) {
            Cpu cpuInfo = userInstanceInfoProcessor.getCpuInfo();
            Memory memoryInfo = userInstanceInfoProcessor.getMemoryInfo();
            // Disk and network figures come from InstanceResourceInfoFactory, while CPU and memory
            // come from the processor.
            InstanceResourceInfo instanceResourceInfo = InstanceResourceInfoFactory.build();
            userInstanceInfo.setDisk(instanceResourceInfo.getDisk());
            userInstanceInfo.setNetwork(instanceResourceInfo.getNetwork());
            userInstanceInfo.setCpu(cpuInfo);
            userInstanceInfo.setMemory(memoryInfo);
        }


        return userInstanceInfo;

    }


    /**
     * Any failure in file creation, collection or writing is logged and false is returned.
     * createFile runs before collection starts.
     */
    public boolean createJsonFile(String zkConnect, String bootstrapServers, String targetDirectory, String fileName, Boolean isEvaluate,
                               String regex) {
        GeneratingFiles generatingFiles = new GeneratingFiles();
        try {
            File file = generatingFiles.createFile(targetDirectory, fileName);
            // The whole object graph becomes one in-memory string before anything is written to
            // the file.
            String json = JSON.toJSONString(getUserInstanceInfo(zkConnect, bootstrapServers, isEvaluate, regex));
            generatingFiles.writerFile(file, json);
            return true;
        } catch (Exception e) {
            logger.error("Create json file failed.", e);
            return false;
        }
    }


}
