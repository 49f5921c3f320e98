/*
 * Builds a sizing profile of a Kafka cluster and its host: topic, partition and consumer-group
 * counts, retention and message-size limits, CPU count, memory, Kafka version and this tool's
 * version. The constructor reads ZooKeeper once and keeps a snapshot: the topic names, plus each
 * topic's config JSON and partition ids. Every topic getter reads that snapshot, and ZooKeeper is
 * closed before any of them runs. The Kafka admin client stays open and serves the consumer-group
 * and replica lookups. Host facts come from shell commands run through CommandUtil. Each getter
 * catches its own failures and falls back to 0, "0" or unset data instead of throwing.
 * removeInvalidTopic shortens the shared topic list, so it changes the results of topic getters
 * called after it.
 */
package com.alibaba.assessment.getuserinstanceinfo.impl;

import com.alibaba.assessment.constant.CommandConstants;
import com.alibaba.assessment.getuserinstanceinfo.UserInstanceInfoProcessor;
import com.alibaba.assessment.util.CommandUtil;
import com.alibaba.assessment.util.DefaultCloudTopicFilter;
import com.alibaba.assessment.util.TopicResult;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.kafka.open.dataobject.migrationentity.Cpu;
import com.alibaba.kafka.open.dataobject.migrationentity.CpuData;
import com.alibaba.kafka.open.dataobject.migrationentity.Group;
import com.alibaba.kafka.open.dataobject.migrationentity.GroupData;
import com.alibaba.kafka.open.dataobject.migrationentity.GroupNum;
import com.alibaba.kafka.open.dataobject.migrationentity.KafkaVersion;
import com.alibaba.kafka.open.dataobject.migrationentity.Memory;
import com.alibaba.kafka.open.dataobject.migrationentity.MemoryData;
import com.alibaba.kafka.open.dataobject.migrationentity.MessageRetention;
import com.alibaba.kafka.open.dataobject.migrationentity.MessageRetentionData;
import com.alibaba.kafka.open.dataobject.migrationentity.MessageSize;
import com.alibaba.kafka.open.dataobject.migrationentity.MessageSizeData;
import com.alibaba.kafka.open.dataobject.migrationentity.MigrationToolVersion;
import com.alibaba.kafka.open.dataobject.migrationentity.OffsetInfo;
import com.alibaba.kafka.open.dataobject.migrationentity.OffsetInfoData;
import com.alibaba.kafka.open.dataobject.migrationentity.PartitionNumData;
import com.alibaba.kafka.open.dataobject.migrationentity.PartitionsNum;
import com.alibaba.kafka.open.dataobject.migrationentity.Topic;
import com.alibaba.kafka.open.dataobject.migrationentity.TopicData;
import com.alibaba.kafka.open.dataobject.migrationentity.TopicNum;
import com.alibaba.kafka.open.dataobject.migrationentity.TopicNumData;
import com.alibaba.migration.cmd.zk.ZKManager;
import com.aliyuncs.utils.StringUtils;
import com.beust.jcommander.internal.Lists;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.admin.ConsumerGroupListing;
import org.apache.kafka.clients.admin.DescribeTopicsResult;
import org.apache.kafka.clients.admin.KafkaAdminClient;
import org.apache.kafka.clients.admin.ListConsumerGroupOffsetsResult;
import org.apache.kafka.clients.admin.ListConsumerGroupsResult;
import org.apache.kafka.clients.admin.TopicDescription;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.TopicPartitionInfo;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.data.Stat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserInstanceInfoProcessorImpl implements UserInstanceInfoProcessor {
    /**
     * Name of the ZooKeeper child node under each topic whose children are the partition ids.
     */
    private static final String PARTITIONS = "partitions";

    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Topic names read from ZooKeeper, without __consumer_offsets. The list can hold topics that
     * have no entry in topicConfigHashMap. It stays null if the constructor fails before the read,
     * and the getters' empty checks treat null as empty.
     */
    private List<String> topicList = null;

    /**
     * Maps each topic to its parsed config JSON and partition ids. Only topics whose config node,
     * data and partitions node all exist are put here. A lookup for any other topic returns null,
     * and the readers' catch blocks turn that into a default.
     */
    private final Map<String, TopicResult> topicConfigHashMap = new HashMap<>();

    /**
     * Stays null if creation fails. The group and replica lookups check for that and then return
     * empty results.
     */
    private AdminClient adminClient;

    /**
     * The admin client is created first, so it can exist even when the ZooKeeper part fails. Any
     * exception ends the topic loop early, and the map keeps only the topics done before the
     * failure.
     */
    public UserInstanceInfoProcessorImpl(String zkConnect, String bootstrapServers) {
        Properties properties = new Properties();
        properties.setProperty("bootstrap.servers", bootstrapServers);
        ZooKeeper zooKeeper = null;
        try {
            this.adminClient = KafkaAdminClient.create(properties);
            logger.info("The tool obtains data through admin client.");
            zooKeeper = ZKManager.buildZookeeper(zkConnect, 15000);
            topicList = zooKeeper.getChildren("/brokers/topics", false);
            if (CollectionUtils.isEmpty(topicList)) {
                topicList = Lists.newArrayList();
            }
            // The internal offsets topic is dropped so that it is not counted or reported like a
            // user topic.
            topicList.remove("__consumer_offsets");
            for (String topic : topicList) {
                TopicResult topicResult = new TopicResult();
                String topicConfigPath = String.format("%s/%s", "/config/topics", topic);
                // A topic is skipped without a map entry when its config node is missing, its data
                // is null, or its partitions node is missing. It still stays in topicList.
                Stat stat = zooKeeper.exists(topicConfigPath, false);
                if (Objects.isNull(stat)) {
                    logger.info("topic:{}. stat is null.", topic);
                    continue;
                }
                // Passing the Stat from exists lets getData fill in the node's current metadata.
                byte[] bytes = zooKeeper.getData(topicConfigPath, false, stat);

                if (bytes == null) {
                    logger.info("topic:{}. bytes is null.", topic);
                    continue;
                }

                List<String> partitions;
                try {
                    partitions = zooKeeper.getChildren(
                            String.format("%s/%s/%s", "/brokers/topics", topic, PARTITIONS),
                            false);
                } catch (KeeperException.NoNodeException exception) {
                    logger.info("topic:{}. partitions is null.", topic);
                    continue;
                }
                // A config that fails to parse is logged, but the topic is still stored with its
                // partitions. Its config stays unset, so the config readers fall back to their
                // defaults for it.
                try {
                    topicResult.setTopicConfigInfo(JSONObject.parseObject(new String(bytes)));
                } catch (Exception exception) {
                    logger.error("topic config info get failed.", exception);
                }
                topicResult.setPartitions(partitions);
                topicConfigHashMap.put(topic, topicResult);
            }
        } catch (Exception exception) {
            logger.error("UserInstanceInfoProcessorImpl class init failed.", exception);
        } finally {
            // The ZooKeeper session is needed only during construction. Closing it in finally ends
            // it even after a failure, and the thread's interrupt flag is restored if the close is
            // interrupted.
            if (zooKeeper != null) {
                try {
                    zooKeeper.close();
                } catch (InterruptedException exception) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public MessageRetention getMessageRetention() {
        MessageRetention messageRetention = new MessageRetention();
        MessageRetentionData messageRetentionData = new MessageRetentionData();
        List<Long> lists = new ArrayList<>();
        Long messageRetentionMax = 0L;
        try {
            for (String topicName : topicList) {
                long retentionHours = getRetentionHours(topicName);
                lists.add(retentionHours);
            }
            logger.info("lists   " + lists);
            messageRetentionMax = Collections.max(lists);
        } catch (Exception exception) {
            logger.error("getMessageRetention is fail.", exception);
        }
        messageRetentionData.setMessageRetentionMax(messageRetentionMax);
        messageRetention.setData(messageRetentionData);
        logger.info("getMessageRetention is :{}.", messageRetention);
        return messageRetention;
    }

    @Override
    public OffsetInfo getOffsetInfo() {
        OffsetInfo offsetInfo = new OffsetInfo();
        OffsetInfoData offsetInfoData = new OffsetInfoData();
        try {
            String retention = CommandUtil.run(CommandConstants.GET_OFFSET_INFO_COMMAND).replace("\n", "");
            if (!StringUtils.isEmpty(retention)) {
                offsetInfoData.setRetention(Integer.valueOf(retention));
            }
        } catch (Exception e) {
            logger.error("Get offsets.retention.minutes config fail.", e);
        }
        offsetInfo.setData(offsetInfoData);
        logger.info("getOffsetInfo is:{}.", offsetInfo);
        return offsetInfo;
    }

    @Override
    public Cpu getCpuInfo() {
        Cpu cpu = new Cpu();
        CpuData cpuData = new CpuData();
        try {
            // The CPU count is the number of lines in the command output after all spaces are
            // removed. Trailing empty lines are dropped by split, so "a\nb\n" counts 2. Empty
            // output still counts 1, because splitting "" yields one element.
            String result = CommandUtil.run(CommandConstants.GET_CPU_INFO_COMMAND);
            logger.info("Execute getCpuInfo command success,result getCpuInfo is:{}", result);
            String[] lines = result.replace(" ", "").split("\n");
            logger.info("arraySize: {}.", (Object) lines);
            cpuData.setCpuNum(lines.length);
            cpu.setData(cpuData);
        } catch (Exception exception) {
            logger.error("get cpu info is fail.", exception);
            cpuData.setCpuNum(0);
            cpu.setData(cpuData);
        }
        logger.info("getCpuInfo:{}.", cpu);
        return cpu;
    }

    @Override
    public Memory getMemoryInfo() {
        Memory memory = new Memory();
        MemoryData memoryData = new MemoryData();
        try {
            // Removes spaces, splits on letters, and parses the leading number, then divides by
            // 1024 twice. Example: "2097152kB" gives "2097152", so the result is 2.0. Output that
            // starts with a letter leaves an empty first piece, parseDouble throws, and memory is
            // set to 0.0.
            String result = CommandUtil.run(CommandConstants.GET_MEMORY_INFO_COMMAND);
            logger.info("Execute getMemoryInfo command success,result getMemoryInfo is:{}", result);
            String[] memTotal = result.replace(" ", "").split("[a-zA-Z]");
            logger.info("memTotal is :{}.", (Object) memTotal);
            memoryData.setTotalMemory(Double.parseDouble(memTotal[0]) / 1024.0 / 1024.0);
            memory.setData(memoryData);
        } catch (Exception exception) {
            logger.error("get memory info is fail.", exception);
            memoryData.setTotalMemory(0.0);
            memory.setData(memoryData);
        }
        logger.info("getMemoryInfo:{}.", memory);
        return memory;
    }

    @Override
    public KafkaVersion getKafkaVersion() {
        KafkaVersion kafkaVersion = new KafkaVersion();
        try {
            String result = CommandUtil.run(CommandConstants.GET_KAFKA_VERSION_COMMAND);
            logger.info("Execute getKafkaVersion command success,result getKafkaVersion:{}", result);
            if (StringUtils.isEmpty(result)) {
                logger.error("getKafkaVersion failed, result is null");
                kafkaVersion.setData("0");
                return kafkaVersion;
            }

            if (!result.contains("-")) {
                logger.error("getKafkaVersion failed, result is invalid");
                kafkaVersion.setData("0");
                return kafkaVersion;
            }

            // take the text between the first '-' and the last '.' of the command output
            String versionData = result.substring(result.indexOf("-") + 1, result.lastIndexOf("."));
            // Example: "x/kafka_2.12-2.8.1.jar" yields "2.8.1" straight away.
            // "kafka_2.12-2.8.1/libs/a.jar" first yields "2.8.1/libs/a" and is cut here to
            // "2.8.1". A suffix such as "2.8.1-rc" is cut by the next check to "2.8.1".
            if (versionData.contains("/libs/")) {
                versionData = versionData.split("/libs/")[0];
            }
            if (versionData.contains("-")) {
                versionData = versionData.split("-")[0];
            }
            logger.info("Kafka version data is:{}.", versionData);
            if (StringUtils.isEmpty(versionData)) {
                versionData = "0";
            }
            kafkaVersion.setData(versionData);
        } catch (Exception e) {
            logger.error("Execute getKafkaVersion command failed", e);
            kafkaVersion.setData("0");
        }
        logger.info("getKafkaVersion is:{}.", kafkaVersion);
        return kafkaVersion;
    }

    @Override
    public MessageSize getMessageSize() {
        MessageSize messageSize = new MessageSize();
        MessageSizeData messageSizeData = new MessageSizeData();
        List<Integer> lists = Lists.newArrayList();

        if (CollectionUtils.isEmpty(topicList)) {
            logger.error("topicList is empty");
            messageSize.setData(messageSizeData);
            return messageSize;
        }

        for (String topicName : topicList) {
            try {
                // A topic missing from the map throws a NullPointerException here. The per-topic
                // catch logs it, and the loop moves on to the next topic.
                JSONObject topicConfig = topicConfigHashMap.get(topicName).getTopicConfigInfo().getJSONObject("config");
                if (Objects.isNull(topicConfig)) {
                    logger.error("get topic config is null, topic:{}", topicName);
                    continue;
                }
                String message = topicConfig.getString("max.message.bytes");

                if (StringUtils.isEmpty(message)) {
                    logger.error("get max.message.bytes result is null, topic:{}", topicName);
                    continue;
                }
                lists.add(Integer.parseInt(message));
            } catch (Exception e) {
                logger.error("getMessageSize failed,topic:{}", topicName, e);
            }
        }

        Integer max = 0;
        Integer min = 0;
        if (lists.size() > 0) {
            max = Collections.max(lists);
            min = Collections.min(lists);
        }
        messageSizeData.setMax(max);
        messageSizeData.setMin(min);
        messageSize.setData(messageSizeData);
        logger.info("getMessageSize is:{}.", messageSize);
        return messageSize;
    }

    @Override
    public TopicNum getTopicNum(String regex) {
        TopicNum topicNum = new TopicNum();
        TopicNumData topicNumData = new TopicNumData();
        if (CollectionUtils.isEmpty(topicList)) {
            logger.error("topicList is empty");
            topicNum.setData(topicNumData);
            return topicNum;
        }

        int local = 0;
        for (String topic : topicList) {
            try {
                if (isCompactTopic(topic)) {
                    local++;
                } else if (isLocalTopic(topic, regex)) {
                    local++;
                }
            } catch (Exception e) {
                logger.error("judge isCompactTopic failed,topic:{}", topic, e);
            }
        }

        topicNumData.setTotalNum(topicList.size());
        topicNumData.setLocalTopicNum(local);
        topicNumData.setCloudTopicNum(topicList.size() - local);
        logger.info("totalTopicNum:{},localTopicNum:{},cloudTopicNum:{}", topicList.size(), local, topicList.size() - local);
        topicNum.setData(topicNumData);
        logger.info("getTopicNum is:{}.", topicNum);
        return topicNum;
    }

    @Override
    public PartitionsNum getPartitionsNum(String regex) {
        PartitionsNum partitionsNum = new PartitionsNum();
        PartitionNumData partitionNumData = new PartitionNumData();
        if (CollectionUtils.isEmpty(topicList)) {
            partitionsNum.setData(partitionNumData);
            return partitionsNum;
        }

        int all = getAllPartitionNum(topicList, regex);
        int local = 0;
        for (String topic : topicList) {
            try {
                if (isCompactTopic(topic)) {
                    local = local + getPartitionNum(topic, regex);
                } else if (isLocalTopic(topic, regex)) {
                    local = local + getPartitionNum(topic, regex);
                }
            } catch (Exception e) {
                logger.error("judge isCompactTopic failed,topic:{}", topic, e);
            }
        }

        partitionNumData.setTotalNum(all);
        partitionNumData.setLocalTopicNum(local);
        partitionNumData.setCloudTopicNum(all - local);
        partitionsNum.setData(partitionNumData);
        logger.info("getPartitionsNum is:{}.", partitionsNum);
        return partitionsNum;
    }

    @Override
    public Topic getTopic(String regex) {
        Topic topic = new Topic();
        List<TopicData> topicDataList = new ArrayList<>();
        if (CollectionUtils.isEmpty(topicList)) {
            topicDataList.add(new TopicData());
            topic.setData(topicDataList);
            return topic;
        }

        Map<String, Integer> replicationFactor = getReplicationFactor();
        for (String topicName : topicList) {
            TopicData topicData = new TopicData();
            topicData.setTopic(topicName);
            topicData.setPartitionNum(getPartitionNum(topicName, regex));

            boolean isCompact = isCompactTopic(topicName);
            topicData.setReplicationFactor(replicationFactor.get(topicName));
            topicData.setRetentionHours(getRetentionHours(topicName));
            topicData.setCompactTopic(isCompact);

            boolean isLocal = isLocalTopic(topicName, regex);

            // Compact or regex-matched topics are flagged both as local and through setOrderType
            // with the same value. Their partition number above is already tripled by
            // getPartitionNum.
            topicData.setLocalTopic(isCompact || isLocal);
            topicData.setOrderType(isCompact || isLocal);
            topicDataList.add(topicData);
        }
        topic.setData(topicDataList);
        logger.info("getTopic is:{}.", topic);
        return topic;
    }

    @Override
    public Group getGroup() {
        Group group = new Group();
        final List<GroupData> groupDataList = Lists.newArrayList();
        Set<String> consumerGroups = getConsumerGroupList();
        try {
            if (consumerGroups.size() == 0) {
                logger.info("Find the group by the consumption site");
                Set<String> groups = getAllTopicGroupInfo();
                groupIteratorProcess(groups, groupDataList);
            } else {
                groupIteratorProcess(consumerGroups, groupDataList);
            }
            group.setData(groupDataList);
        } catch (Exception ex) {
            logger.error("get group error. groups:{}", consumerGroups, ex);
        }
        return group;
    }

    /**
     * Adds one GroupData per id, filling only the consumer id. Entries are appended to the
     * caller's list in the set's iteration order.
     */
    private void groupIteratorProcess(Set<String> consumerGroups, List<GroupData> groupDataList) {
        consumerGroups.forEach(consumerGroup -> {
            GroupData groupData = new GroupData();
            groupData.setConsumerId(consumerGroup);
            groupDataList.add(groupData);
        });
    }

    @Override
    public GroupNum getGroupNum() {
        GroupNum groupNum = new GroupNum();
        Set<String> consumerGroups = getConsumerGroupList();
        try {
            if (consumerGroups.size() == 0) {
                logger.info("Find the group by the consumption site");
                Set<String> groups = getAllTopicGroupInfo();
                groupNum.setData(groups.size());
            } else {
                groupNum.setData(consumerGroups.size());
            }
        } catch (Exception ex) {
            logger.error("get group number error. groups:{}", consumerGroups, ex);
        }

        return groupNum;
    }


    /**
     * Waits up to 10 minutes for the listing. A timeout or failure is logged and yields an empty
     * set, because ids are added only after the wait succeeds.
     */
    private Set<String> getConsumerGroupList() {
        Set<String> consumerGroups = new HashSet<>();
        if (Objects.isNull(adminClient)) {
            return consumerGroups;
        }

        final ListConsumerGroupsResult listConsumerGroupsResult = adminClient.listConsumerGroups();
        try {
            Collection<ConsumerGroupListing> consumerGroupListing = listConsumerGroupsResult.all().get(10, TimeUnit.MINUTES);
            for (final ConsumerGroupListing consumerGroup : consumerGroupListing) {
                consumerGroups.add(consumerGroup.groupId());
            }
        } catch (Exception ex) {
            logger.error("query consumer group list through adminClient error", ex);
        }
        return consumerGroups;
    }

    /**
     * Lists the groups again and fetches each group's committed offsets. The ids of groups whose
     * offset map came back are added to the returned set, which is the same set the listing
     * produced. A group whose offset call fails is logged and skipped.
     */
    private Set<String> getAllTopicGroupInfo() {
        final Map<String, Map<TopicPartition, OffsetAndMetadata>> groupOffsetMap = new HashMap<>(16);
        final Set<String> consumerGroupList = getConsumerGroupList();
        for (final String groupId : consumerGroupList) {
            Map<TopicPartition, OffsetAndMetadata> topicPartitionCommitOffsetMap = null;
            try {
                topicPartitionCommitOffsetMap = listConsumerGroupOffsets(groupId).partitionsToOffsetAndMetadata().get();
                if (null == topicPartitionCommitOffsetMap) {
                    continue;
                }
                groupOffsetMap.put(groupId, topicPartitionCommitOffsetMap);
            } catch (Exception ex) {
                logger.error("Get Topic subscribeStatus error topicPartitionCommitOffsetMap={} groupId={}", topicPartitionCommitOffsetMap, groupId, ex);
            }

        }
        for (final Map.Entry<String, Map<TopicPartition, OffsetAndMetadata>> stringMapEntry : groupOffsetMap.entrySet()) {
            consumerGroupList.add(stringMapEntry.getKey());
        }

        return consumerGroupList;
    }

    /**
     * No null check is needed here. The only caller iterates groups from getConsumerGroupList,
     * which returns an empty set when the admin client is null.
     */
    private ListConsumerGroupOffsetsResult listConsumerGroupOffsets(final String groupId) {
        return adminClient.listConsumerGroupOffsets(groupId);
    }

    /**
     * Returns the filter's isCloudTopic verdict for the topic; callers count a true result as
     * local. The comma-separated regex goes whole under "cloud.topics", a list config that splits
     * it into its expressions.
     */
    private boolean isLocalTopic(String topic, String regex) {
        // A new filter is configured on every call, so each check uses exactly the regex passed in
        // and keeps no state between topics.
        DefaultCloudTopicFilter defaultCloudTopicFilter = new DefaultCloudTopicFilter();
        Map<String, String> props = new HashMap<>();
        props.put(DefaultCloudTopicFilter.TOPICS_INCLUDE_CONFIG, regex);
        defaultCloudTopicFilter.configure(props);
        return defaultCloudTopicFilter.isCloudTopic(topic);
    }

    /**
     * Returns true only when cleanup.policy is exactly "compact", so a value such as
     * "compact,delete" gives false. A topic with no map entry or no config also gives false, after
     * its exception is logged.
     */
    private boolean isCompactTopic(String topic) {
        String cleanupPolicy = null;
        try {
            JSONObject topicConfig = topicConfigHashMap.get(topic).getTopicConfigInfo().getJSONObject("config");
            if (Objects.isNull(topicConfig)) {
                return false;
            }
            cleanupPolicy = topicConfig.getString("cleanup.policy");
        } catch (Exception exception) {
            logger.error("The judgment is compact topic failed.", exception);
        }

        return !StringUtils.isEmpty(cleanupPolicy) && "compact".equals(cleanupPolicy);
    }

    /**
     * Despite the unit in its name, the value is in milliseconds. retention.ms is returned as
     * written. It is used only when present; otherwise retention.hour is multiplied by 3600000, so
     * "24" gives 86400000. An empty map, a missing entry, missing keys or a parse error all give
     * 0.
     */
    private long getRetentionHours(String topic) {
        if (topicConfigHashMap.size() == 0) {
            return 0;
        }
        try {
            JSONObject topicConfigJson = topicConfigHashMap.get(topic).getTopicConfigInfo().getJSONObject("config");
            if (Objects.isNull(topicConfigJson)) {
                return 0;
            }
            String retentionMs = topicConfigJson.getString("retention.ms");
            if (!StringUtils.isEmpty(retentionMs)) {
                return Long.parseLong(retentionMs);
            }
            String retentionHour = topicConfigJson.getString("retention.hour");
            if (StringUtils.isEmpty(retentionHour)) {
                return 0;
            } else {
                return 3600000L * Integer.parseInt(retentionHour);
            }
        } catch (Exception e) {
            logger.error("get retention hours failed.", e);
            return 0L;
        }
    }

    /**
     * Describes every topic in one call and waits with no timeout. A failure is logged and leaves
     * the map empty or partly filled.
     */
    private Map<String, Integer> getReplicationFactor() {
        Map<String, Integer> replicationFactor = new HashMap<>();
        if (Objects.isNull(adminClient)) {
            return replicationFactor;
        }
        DescribeTopicsResult describeTopicsResult = adminClient.describeTopics(topicList);
        try {
            Map<String, TopicDescription> topicDescriptionMap = describeTopicsResult.all().get();
            topicDescriptionMap.forEach((key, value) -> {
                String topicName = value.name();
                List<TopicPartitionInfo> partitions = value.partitions();
                // Each partition overwrites the topic's entry. The stored factor is therefore the
                // replica count of the last partition in the description's list.
                partitions.forEach(topicPartitionInfo -> {
                    try {
                        int size = topicPartitionInfo.replicas().size();
                        replicationFactor.put(topicName, size);
                    } catch (Exception e1) {
                        logger.error("get topic:{}, replicas fail ", topicName, e1);
                    }
                });
            });
        } catch (Exception e) {
            logger.error("get replication factor fail, topic list:{}", topicList, e);
        }
        return replicationFactor;
    }

    /**
     * A topic whose partition number comes back 0 counts as 12 in the total. This covers topics
     * missing from the map or without partitions. For example, two such topics plus one with 5
     * partitions give 29.
     */
    private int getAllPartitionNum(List<String> topics, String regex) {
        int totalPartitionNum = 0;
        for (String topic : topics) {
            int partitionNum = getPartitionNum(topic, regex);
            if (partitionNum == 0) {
                logger.error("Error occur while getting the partition num of topic:{}, will use default partition num:{}", topic,
                        12);
                partitionNum = 12;
            }
            totalPartitionNum = totalPartitionNum + partitionNum;
        }
        return totalPartitionNum;
    }

    /**
     * Returns the number of partition ids from the snapshot, tripled for compact or regex-matched
     * topics, so 4 partitions become 12. It returns 0 for an empty map, a missing topic, no
     * partitions or an exception.
     */
    private int getPartitionNum(String topic, String regex) {
        if (topicConfigHashMap.size() == 0) {
            return 0;
        }
        try {
            TopicResult topicResult = topicConfigHashMap.get(topic);
            List<String> partitions = topicResult.getPartitions();
            if (CollectionUtils.isEmpty(partitions)) {
                return 0;
            }
            if (isCompactTopic(topic) || isLocalTopic(topic, regex)) {
                return partitions.size() * 3;
            }
            return partitions.size();
        } catch (Exception e) {
            logger.error("get partitions fail.", e);
            return 0;
        }
    }


    @Override
    public void removeInvalidTopic() {
        if (CollectionUtils.isEmpty(topicList)) {
            return;
        }
        Iterator<String> iterator = topicList.iterator();
        while (iterator.hasNext()) {
            String topicName = iterator.next();
            if (!topicNameCheck(topicName)) {
                logger.error("Topic length exceeds 64 bits and cannot be created. Skip this topic");
                iterator.remove();
            }
        }
    }

    private boolean topicNameCheck(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        return name.length() <= 64;
    }

    @Override
    public MigrationToolVersion getToolVersion() {
        MigrationToolVersion migrationToolVersion = new MigrationToolVersion();
        try {
            Properties properties = new Properties();
            InputStream resourceAsStream = UserInstanceInfoProcessorImpl.class.getClassLoader().getResourceAsStream("toolversion.properties");
            properties.load(resourceAsStream);
            resourceAsStream.close();
            String property = properties.getProperty("project.version");
            migrationToolVersion.setData(property);
        } catch (Exception e) {
            logger.error("Get Tool Version is failed.", e);
            migrationToolVersion.setData("0");
        }

        return migrationToolVersion;
    }

}
