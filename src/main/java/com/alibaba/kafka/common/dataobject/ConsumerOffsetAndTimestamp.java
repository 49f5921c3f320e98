/*
 * Mutable record of a consumer group's offset on a topic, paired with a timestamp. It has two
 * factory methods: one stamps the record with the current time when it is built, and the other
 * takes a timestamp from the caller.
 */
package com.alibaba.kafka.common.dataobject;

public class ConsumerOffsetAndTimestamp {

    private String topic;
    private String groupId;
    /**
     * 消费位点
     */
    private long consumerOffset;
    /**
     * 位点时间戳
     */
    private long timestamp;

    /**
     * Stores the values as passed; nothing checks for null names or for negative offsets and
     * times.
     */
    public ConsumerOffsetAndTimestamp(String topic, String groupId, long consumerOffset, long timestamp) {
        this.topic = topic;
        this.groupId = groupId;
        this.consumerOffset = consumerOffset;
        this.timestamp = timestamp;
    }

    /**
     * The timestamp is System.currentTimeMillis() at the moment this runs, so it records when the
     * object was built and not when the offset was committed.
     */
    public static ConsumerOffsetAndTimestamp of(String topic, String groupId, long consumerOffset) {
        return new ConsumerOffsetAndTimestamp(topic, groupId, consumerOffset, System.currentTimeMillis());
    }

    public static ConsumerOffsetAndTimestamp of(String topic, String groupId, long consumerOffset, long timestamp) {
        return new ConsumerOffsetAndTimestamp(topic, groupId, consumerOffset, timestamp);
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getConsumerOffset() {
        return consumerOffset;
    }

    public void setConsumerOffset(long consumerOffset) {
        this.consumerOffset = consumerOffset;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Puts quotes around topic and groupId; a null value prints as null without quotes.
        return "ConsumerOffsetAndTimestamp{" +
                "topic='" + topic + '\'' +
                ", groupId='" + groupId + '\'' +
                ", consumerOffset=" + consumerOffset +
                ", timestamp=" + timestamp +
                '}';
    }
}
