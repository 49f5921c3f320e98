package com.alibaba.kafka.open.dataobject;

import com.alibaba.kafka.open.util.Simples;

import java.util.Map;

/**
 * An instance's configs as stored in its configs JSON: every config by name, and whether they
 * have taken effect, e.g. {"allConfigs":{"enable.acl":"true"},"effective":true}.
 */
public class KafkaInstanceConfigs {
    private Map<String, String> allConfigs;

    private boolean effective;

    /**
     * Null for missing text or text that is not such JSON.
     */
    public static KafkaInstanceConfigs fromJson(String json) {
        return Simples.parseObjectIfExceptionThenNull(json, KafkaInstanceConfigs.class);
    }

    /**
     * True only when the config is present with the value "true", in any case.
     */
    public boolean findBooleanKeyFromAll(String key) {
        return Boolean.parseBoolean(Simples.of(allConfigs).get(key));
    }

    public Map<String, String> getAllConfigs() {
        return allConfigs;
    }

    public void setAllConfigs(Map<String, String> allConfigs) {
        this.allConfigs = allConfigs;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }
}
