/*
 * Pairs one consumer group with the set of topic names it consumes. create() and the setters,
 * which return this, let a caller build it in one chained expression.
 */
package com.alibaba.kafka.open.response.vo;

import java.util.Set;

public class ConsumeTopicListInfo {
    private String consumerGroup;
    private Set<String> topics;

    public static ConsumeTopicListInfo create() {
        return new ConsumeTopicListInfo();
    }

    public String getConsumerGroup() {
        return consumerGroup;
    }

    public ConsumeTopicListInfo setConsumerGroup(String consumerGroup) {
        this.consumerGroup = consumerGroup;
        return this;
    }

    public Set<String> getTopics() {
        return topics;
    }

    /**
     * Keeps a reference to the given set rather than a copy, so later changes to that set show
     * through getTopics.
     */
    public ConsumeTopicListInfo setTopics(Set<String> topics) {
        this.topics = topics;
        return this;
    }
}
