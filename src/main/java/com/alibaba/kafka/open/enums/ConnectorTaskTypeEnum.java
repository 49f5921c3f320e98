/*
 * Registry of connector task kinds, each holding a lookup key, a direction category of sink, out
 * or source, and a Chinese description of source and target. get maps a stored key back to its
 * constant and falls back to UNKNOWN.
 */
package com.alibaba.kafka.open.enums;

public enum ConnectorTaskTypeEnum {
    UNKNOWN("UNKNOWN", "unknown", "没定义的任务类型"),
    KAFKA2ODPS("KAFKA2ODPS", "sink", "从kafka同步数据到odps"),
    KAFKA2MC("KAFKA2MC", "sink", "从kafka同步数据到Max Compute"),
    KAFKA2FC("KAFKA2FC", "sink", "从kafka同步数据到Function Compute"),
    KAFKA2OSS("KAFKA2OSS", "sink", "从kafka同步数据到Oss"),
    KAFKA2ES("KAFKA2ES", "sink", "从kafka同步数据到Es"),
    KAFKA2ADB("KAFKA2ADB", "sink", "从kafka同步到Adb"),
    KAFKA2DLA("KAFKA2DLA", "out", "从kafka同步数据到Dla"),
    MYSQL2KAFKA("MYSQL2KAFKA", "out", "从mysql同步数据到Kafka"),
    KAFKA2FC4ETL("KAFKA2FC4ETL", "sink", "从kafka同步数据到Function Compute，然后再发回kafka"),
    KAFKA2OTS("KAFKA2OTS", "sink", "从kafka同步数据到Ots"),
    KAFKA2OTS4MS("KAFKA2OTS4MS", "sink", "从kafka同步数据到Ots，用于消息搜索"),
    KAFKA2OTS4TS("KAFKA2OTS4TS", "sink", "从kafka同步数据到Ots的时序表"),
    SLS2KAFKA("SLS2KAFKA", "out", "通过Eb从sls同步数据到kafka"),
    KAFKA2SLS("KAFKA2SLS", "out", "通过Eb从kafka同步数据到sls"),
    KAFKA_REPLICATOR("KAFKA_REPLICATOR", "source", "kafka集群间复制"),
    KAFKA_MSG_ROUTING("KAFKA_MSG_ROUTING", "source", "kafka消息路由");

    private String value;
    private String type;
    private String desc;

    ConnectorTaskTypeEnum(String value, String type, String desc) {
        this.value = value;
        this.type = type;
        this.desc = desc;
    }

    /**
     * The match is exact and case-sensitive on the value field, so get("kafka2oss") and get(null)
     * both return UNKNOWN. Each value currently equals its constant name, but renaming a constant
     * would not change its key.
     */
    public static ConnectorTaskTypeEnum get(String value) {
        for (ConnectorTaskTypeEnum temp : values()) {
            if (temp.value.equals(value)) {
                return temp;
            }
        }
        return UNKNOWN;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
