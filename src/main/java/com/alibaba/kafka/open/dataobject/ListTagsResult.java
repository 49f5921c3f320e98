/*
 * Plain bean carrying a list of KafkaTagsDO records together with a nextToken string, with an
 * empty constructor and matching getters and setters.
 */
package com.alibaba.kafka.open.dataobject;

import java.util.List;

public class ListTagsResult {

    private String nextToken;
    private List<KafkaTagsDO> resources;

    public ListTagsResult() {
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public List<KafkaTagsDO> getResources() {
        return resources;
    }

    public void setResources(List<KafkaTagsDO> resources) {
        this.resources = resources;
    }

}
