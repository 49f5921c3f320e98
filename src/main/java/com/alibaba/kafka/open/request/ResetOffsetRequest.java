/*
 * Request to reset a consumer's offsets on a topic, either to a timestamp or to explicit
 * per-partition offsets, with the mode held in resetType. The nested OffsetResetType enum maps a
 * lowercase name to a mode and falls back to TIMESTAMP on anything it does not recognise. toString
 * appends the superclass's string after its own fields.
 */
package com.alibaba.kafka.open.request;

import com.alibaba.kafka.common.response.ConsumerOffsetsResponse;

import java.util.List;

public class ResetOffsetRequest extends BaseRequest {
    private String consumerId;

    /**
     * 订阅topic
     */
    private String topic;
    /**
     * 位移重置 时间戳(ms)
     */
    private long timestamp;
    /**
     * 是否是KAFKA标准topic
     */
    private boolean isKafkaTopic;

    /**
     * Explicit partition positions, typed as ConsumerOffsetsResponse's nested record; null until
     * set, and printed as-is by toString.
     */
    private List<ConsumerOffsetsResponse.TopicPartitionConsumeOffset> offsets;

    /**
     * 按时间戳或按位移重置，默认按时间戳
     */
    private OffsetResetType resetType = OffsetResetType.TIMESTAMP;

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isKafkaTopic() {
        return isKafkaTopic;
    }

    /**
     * The boolean field keeps an is- prefix, so the bean property these accessors form is
     * kafkaTopic, not isKafkaTopic.
     */
    public void setKafkaTopic(boolean kafkaTopic) {
        isKafkaTopic = kafkaTopic;
    }

    public OffsetResetType getResetType() {
        return resetType;
    }

    public void setResetType(OffsetResetType resetType) {
        this.resetType = resetType;
    }

    @Override
    public String toString() {
        return "ResetOffsetRequest{" +
                "consumerId='" + consumerId + '\'' +
                ", topic='" + topic + '\'' +
                ", timestamp=" + timestamp +
                ", isKafkaTopic=" + isKafkaTopic +
                ", offsets=" + offsets +
                ", resetType=" + resetType +
                "} " + super.toString();
    }

    public List<ConsumerOffsetsResponse.TopicPartitionConsumeOffset> getOffsets() {
        return offsets;
    }

    public void setOffsets(List<ConsumerOffsetsResponse.TopicPartitionConsumeOffset> offsets) {
        this.offsets = offsets;
    }

    public enum OffsetResetType {
        TIMESTAMP("timestamp"),
        OFFSET("offset");
        /**
         * Lowercase text matched by valueOfIgnoreCase; it is separate from the enum constant's own
         * name().
         */
        private String name;

        OffsetResetType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * 按名称忽略大小写查找，找不到时返回TIMESTAMP
         */
        public static OffsetResetType valueOfIgnoreCase(String name) {
            for (OffsetResetType resetTypeEnum : OffsetResetType.values()) {
                // The constant's text is the receiver, so a null argument matches nothing;
                // "Offset" gives OFFSET, while "latest" or null falls through to TIMESTAMP.
                if (resetTypeEnum.name.equalsIgnoreCase(name)) {
                    return resetTypeEnum;
                }
            }
            return TIMESTAMP;
        }
    }

}
