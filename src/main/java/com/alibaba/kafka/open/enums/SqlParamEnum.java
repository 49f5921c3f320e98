/*
 * Holds a fixed set of metric definitions. Each pairs a kafka- prefixed display name, JSON-array
 * text of label and metric key names, and a log query that filters entries by item name and
 * aggregates them per minute. Every script floors the millisecond time to its minute with time -
 * time % 60000, renames userId to tenant_userid, groups by instance plus the constant's extra
 * dimensions and caps output at 1000000 rows. The getters return the four strings exactly as
 * declared; nothing here parses the JSON or runs the query.
 */
package com.alibaba.kafka.open.enums;

public enum SqlParamEnum {
    /**
     * Monitoring items in metericstore
     */
    //instance health metrics
    INSTANCE_HEALTH_METRICS("kafka-instance_health_metrics", "[\"tenant_userid\",\"instanceId\",\"topic\"]",
        "[\"instance_public_tcp_num\",\"instance_tcp_num\"]",
        "* and name: healthMetrics " +
                "| SELECT userId as tenant_userid, instanceId, (time - time % 60000) as time, " +
                "max(\"shellEstablishedKafkaEstablishedKafka\") as instance_tcp_num, " +
                "max(\"shellEstablishedEstablished9093\") as instance_public_tcp_num " +
                "from log group by tenant_userid, instanceId, time limit 1000000"),

    //instance - disk
    INSTANCE_DISK_CAPACITY("kafka-instance_disk_capacity", "[\"tenant_userid\",\"instanceId\"]",
            " [\"instance_disk_capacity\"]",
            "* and name: diskUsageItem " +
                    "| SELECT userId as tenant_userid, instanceId, (time - time % 60000) as time, max(diskUsage) as instance_disk_capacity " +
                    "from log group by tenant_userid, instanceId, time limit 1000000"),

    //messages consumed by a group from one topic
    GROUP_MESSAGE_NUM_OUTPUT_ONETOPIC("kafka-group_message_num_output_onetopic", "[\"tenant_userid\",\"instanceId\",\"topic\",\"consumerGroup\"]",
            "[\"group_message_num_output_onetopic\"]",
            "* and name: consumeOffset4Topic " +
                    "| SELECT userId as tenant_userid, instanceId, consumerGroup, topic, (time - time % 60000) as time, " +
                    "sum(outputMsgs) as group_message_num_output_onetopic from log group by tenant_userid, instanceId, consumerGroup, topic, time limit 1000000"),

    //messages consumed by a group
    GROUP_MESSAGE_NUM_OUTPUT("kafka-group_message_num_output", "[\"tenant_userid\",\"instanceId\",\"topic\",\"consumerGroup\"]",
            "[\"group_message_num_output\"]",
            "* and name: consumeOffset " +
                    "| SELECT userId as tenant_userid, instanceId, consumerGroup, (time - time % 60000) as time, " +
                    "sum(outputMsgs) as group_message_num_output from log group by tenant_userid, " +
                    "instanceId, consumerGroup, time limit 1000000"),

    //The number of topic messages consumed per minute
    TOPIC_MESSAGE_NUM_OUTPUT("kafka-topic_message_num_output", "[\"tenant_userid\",\"instanceId\",\"topic\"]",
            "[\"topic_message_num_output\"]",
            "* and name: consumeOffset4Topic " +
                    "| SELECT userId as tenant_userid, instanceId, topic, (time - time % 60000) as time, " +
                    "sum(outputMsgs) as topic_message_num_output from log group by tenant_userid, instanceId, topic, time limit 1000000"),

    //messages consumed from an instance
    INSTANCE_MESSAGE_NUM_OUTPUT("kafka-instance_message_num_output", "[\"tenant_userid\",\"instanceId\"]",
            "[\"instance_message_num_output\"]",
            "* and name: consumeOffset " +
                    "| SELECT userId as tenant_userid, instanceId, (time - time % 60000) as time, " +
                    "sum(outputMsgs) as instance_message_num_output from log group by tenant_userid, instanceId, " +
                    "time limit 1000000"),

    //instance inflow
    INSTANCE_INPUT_ITEM("kafka-instanceInputItem", "[\"tenant_userid\",\"instanceId\"]",
            "[\"instance_message_input\",\"instance_message_num_input\",\"instance_reqs_input\"]",
            "* and name: instanceInputItem " +
                    "| SELECT userId as tenant_userid, instanceId, (time - time % 60000) as time, " +
                    "sum(inputBytes) as instance_message_input, sum(inputMsgs) as instance_message_num_input, " +
                    "sum(inputReqs) as instance_reqs_input from log group by tenant_userid, instanceId, " +
                    "time limit 1000000"),

    //instance outflow
    INSTANCE_OUTPUT_ITEM("kafka-instanceOutputItem", "[\"tenant_userid\",\"instanceId\"]",
            "[\"instance_message_output\",\"instance_reqs_output\"]",
            "* and name: instanceOutputItem " +
                    "| SELECT userId as tenant_userid, instanceId, (time - time % 60000) as time, " +
                    "sum(outputBytes) as instance_message_output, " +
                    "sum(outputReqs) as instance_reqs_output from log group by tenant_userid, instanceId, " +
                    "time limit 1000000"),

    //topic inflow
    TOPIC_INPUT_ITEM("kafka-topicInputItem", "[\"tenant_userid\",\"instanceId\",\"topic\"]",
            "[\"topic_message_input\",\"topic_message_num_input\",\"topic_reqs_input\"]",
            "* and name: topicInputItem " +
                    "| SELECT userId as tenant_userid, instanceId, topic, (time - time % 60000) as time, " +
                    "sum(inputBytes) as topic_message_input, sum(inputMsgs) as topic_message_num_input, " +
                    "sum(inputReqs) as topic_reqs_input from log group by tenant_userid, instanceId, topic, " +
                    "time limit 1000000"),

    //topic outflow
    TOPIC_OUTPUT_ITEM("kafka-topicOutputItem", "[\"tenant_userid\",\"instanceId\",\"topic\"]",
            "[\"topic_message_output\",\"topic_reqs_output\"]",
            "* and name: topicOutputItem " +
                    "| SELECT userId as tenant_userid, instanceId, topic, (time - time % 60000) as time, sum(outputBytes) as topic_message_output, " +
                    "sum(outputReqs) as topic_reqs_output from log group by tenant_userid, instanceId, topic, " +
                    "time limit 1000000"),

    //message accumulation
    MESSAGE_ACCUMULATION("kafka-message_accumulation", "[\"tenant_userid\",\"instanceId\",\"topic\",\"consumerGroup\"]",
            "[\"message_accumulation\",\"rebalance_generation\"]",
            "* and name: accumulationItem " +
                    "| SELECT userId as tenant_userid, instanceId, consumerGroup, (time - time % 60000) as time, " +
                    "sum(accumulation) as message_accumulation, max(generation) as rebalance_generation " +
                    "from log group by tenant_userid, instanceId, consumerGroup, time limit 1000000"),

    //message accumulation
    MESSAGE_ACCUMULATION_ONETOPIC("kafka-message_accumulation_onetopic", "[\"tenant_userid\",\"instanceId\",\"topic\",\"consumerGroup\"]",
            "[\"message_accumulation_onetopic\"]",
            "* and name: accumulationItem4Topic " +
                    "| SELECT userId as tenant_userid, instanceId, consumerGroup, topic, (time - time % 60000) as time, " +
                    "sum(accumulation) as message_accumulation_onetopic from log group by tenant_userid, " +
                    "instanceId, consumerGroup, topic, time limit 1000000"),

    //message accumulation
    INSTANCE_MESSAGE_ACCUMULATION("kafka-instance_message_accumulation", "[\"tenant_userid\",\"instanceId\"]",
            "[\"instance_message_accumulation\"]",
            "* and name: accumulationItem " +
                    "| SELECT userId as tenant_userid, instanceId, (time - time % 60000) as time, " +
                    "sum(accumulation) as instance_message_accumulation from log group by tenant_userid, " +
                    "instanceId, time limit 1000000"),

    //message accumulation
    TOPIC_MESSAGE_ACCUMULATION("kafka-topic_message_accumulation", "[\"tenant_userid\",\"instanceId\",\"topic\"]",
            "[\"topic_message_accumulation\"]",
            "* and name: accumulationItem4Topic " +
                    "| SELECT userId as tenant_userid, instanceId, topic, (time - time % 60000) as time, " +
                    "sum(accumulation) as topic_message_accumulation from log group by tenant_userid, instanceId, " +
                    "topic, time limit 1000000");

    /**
     * Mostly the constant name in lower case after "kafka-", e.g. "kafka-instance_disk_capacity".
     * The four inflow and outflow entries are the exception and use camelCase, such as
     * "kafka-topicOutputItem".
     */
    private String displayName;
    /**
     * JSON array text of label names, e.g. ["tenant_userid","instanceId","topic"], kept as a raw
     * string so the quotes and brackets are part of the value.
     */
    private String labels;
    /**
     * JSON array text naming the aggregate columns the script produces. For example,
     * INSTANCE_INPUT_ITEM lists instance_message_input, instance_message_num_input and
     * instance_reqs_input, which are the aliases of its three sum(...) expressions; renaming an
     * alias in a script without changing it here breaks that pairing.
     */
    private String metricKeys;
    /**
     * Query text in two parts split at |: the search part keeps entries whose name field matches,
     * e.g. name: accumulationItem4Topic, and the SELECT aggregates them. Bytes, messages, requests
     * and accumulation are summed, while diskUsage, the two tcp counts and generation use max.
     * Several scripts share one filter and differ only in GROUP BY, e.g. consumeOffset4Topic feeds
     * a per-group-and-topic sum and a per-topic sum that adds every group's rows together. Bucket
     * example: time 125000 gives 125000 % 60000 = 5000, so time becomes 120000, shared by all rows
     * up to 179999.
     */
    private String script;

    /**
     * Arguments are stored in declaration order (display name, labels, metric keys, script);
     * because all four are strings, swapping labels and metricKeys in a new constant would still
     * compile.
     */
    SqlParamEnum(String displayName, String labels, String metricKeys, String script){
        this.displayName = displayName;
        this.labels = labels;
        this.metricKeys = metricKeys;
        this.script = script;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLabels() {
        return labels;
    }

    /**
     * Returns the JSON text as declared, brackets and quotes included.
     */
    public String getMetricKeys() {
        return metricKeys;
    }

    /**
     * Returns the full query, search part and SELECT together.
     */
    public String getScript() {
        return script;
    }
}
