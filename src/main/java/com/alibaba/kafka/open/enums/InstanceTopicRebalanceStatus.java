/*
 * Topic rebalance states of an instance, each keyed by a PascalCase string.
 */
package com.alibaba.kafka.open.enums;

public enum InstanceTopicRebalanceStatus {

    NORMAL("Normal", "Normal"),
    WAIT_TOPIC_REBALANCE("WaitTopicRebalance", "WaitTopicRebalance"),
    DOING_REBALANCE("DoingRebalance", "DoingRebalance");

    private String value;
    private String desc;

    InstanceTopicRebalanceStatus(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns null, not a default constant, for null or unmatched input. Matching is
     * case-sensitive, so get("normal") is null and callers must check before use.
     */
    public static InstanceTopicRebalanceStatus get(String value) {
        for (InstanceTopicRebalanceStatus temp : values()) {
            if (temp.value.equals(value)) {
                return temp;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }
}
