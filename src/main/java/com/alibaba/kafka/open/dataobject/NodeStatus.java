package com.alibaba.kafka.open.dataobject;

import java.util.Map;

/**
 * One node of an instance's nodeStatuses JSON: its name and its address mappings.
 */
public class NodeStatus {
    private String nodeName;

    private Map<String, String> mappings;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public Map<String, String> getMappings() {
        return mappings;
    }

    public void setMappings(Map<String, String> mappings) {
        this.mappings = mappings;
    }
}
