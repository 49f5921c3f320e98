/*
 * Lombok's @Data generates the accessors, equals, hashCode and toString. empty() returns an
 * instance with a null topic, null groups and a zero timestamp.
 */
package com.alibaba.kafka.open.response.vo;

import java.util.List;

import lombok.Data;

@Data
public class TopicSubscribeStatus {
    private String topic;
    private long lastTimestamp;
    private List<String> consumerGroups;

    public static TopicSubscribeStatus empty() {
        return new TopicSubscribeStatus();
    }
}
