/*
 * Holds the instance id that subclasses inherit, with plain accessors and a toString that shows it
 * in quotes.
 */
package com.alibaba.kafka.open.request;

/**
 * Base of the requests about one instance.
 */
public class BaseRequest {
    private String instanceId;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String toString() {
        // A null id prints as the text null inside the quotes.
        return "BaseRequest{instanceId='" + getInstanceId() + "'}";
    }
}
