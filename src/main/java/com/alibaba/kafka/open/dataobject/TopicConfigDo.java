/*
 * Pairs a topic's config text with a text describing its modification; both are plain strings,
 * null until set, and nothing here parses them.
 */
package com.alibaba.kafka.open.dataobject;

public class TopicConfigDo {

    private String topicConfig;
    private String topicConfigModifyInfo;

    public String getTopicConfig() {
        return topicConfig;
    }

    public void setTopicConfig(String topicConfig) {
        this.topicConfig = topicConfig;
    }

    public String getTopicConfigModifyInfo() {
        return topicConfigModifyInfo;
    }

    public void setTopicConfigModifyInfo(String topicConfigModifyInfo) {
        this.topicConfigModifyInfo = topicConfigModifyInfo;
    }
}
