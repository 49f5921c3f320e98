package com.alibaba.kafka.open.bean_object.serverless_controller;

/**
 * The load status of all brokers that the serverless controller last probed, kept as the text it
 * is stored in.
 */
public class AllBrokerStatusDo {
    private final String storeData;

    public AllBrokerStatusDo(String storeData) {
        this.storeData = storeData;
    }

    /**
     * The text to store, the same as it was read.
     */
    public String getStoreData() {
        return storeData;
    }
}
