/*
 * Holds a consumer group's offsets as mutable beans, one per topic partition; the outer class has
 * no fields and only groups the nested type.
 */
package com.alibaba.kafka.common.response;

/**
 * A consumer group's offsets.
 */
public class ConsumerOffsetsResponse {

    /**
     * The offset of one partition of a topic.
     */
    public static class TopicPartitionConsumeOffset {
        private String topic;

        private int partition;

        /**
         * A primitive long, so an offset that was never set reads as 0 rather than null, as
         * partition does.
         */
        private long offset;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public int getPartition() {
            return partition;
        }

        public void setPartition(int partition) {
            this.partition = partition;
        }

        public long getOffset() {
            return offset;
        }

        public void setOffset(long offset) {
            this.offset = offset;
        }
    }
}
