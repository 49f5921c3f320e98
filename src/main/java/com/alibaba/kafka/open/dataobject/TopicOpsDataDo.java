/*
 * Groups one topic's per-cluster config entries with its consume statistics. Both lists start
 * empty rather than null, so a new object can be iterated at once.
 */
package com.alibaba.kafka.open.dataobject;

import java.util.ArrayList;
import java.util.List;

public class TopicOpsDataDo {

    private String topic;
    /**
     * This list has no setter, so it is filled by adding to the list its getter returns; every
     * call returns the same live list.
     */
    private List<TopicClusterConfigDataDo> topicClusterConfigDataDos = new ArrayList<TopicClusterConfigDataDo>();
    private List<TopicConsumeStatsDo> topicConsumeStatsDos = new ArrayList<TopicConsumeStatsDo>();

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public List<TopicClusterConfigDataDo> getTopicClusterConfigDataDos() {
        return topicClusterConfigDataDos;
    }

    public List<TopicConsumeStatsDo> getTopicConsumeStatsDos() {
        return topicConsumeStatsDos;
    }

    public void setTopicConsumeStatsDos(
        List<TopicConsumeStatsDo> topicConsumeStatsDos) {
        // Replaces the list outright; after passing null, the getter returns null.
        this.topicConsumeStatsDos = topicConsumeStatsDos;
    }
}
