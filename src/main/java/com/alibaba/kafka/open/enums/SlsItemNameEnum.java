/*
 * Lists metric item names, several of which match the name filters in SqlParamEnum scripts, such
 * as diskUsageItem.
 */
package com.alibaba.kafka.open.enums;

public enum SlsItemNameEnum {
    healthMetrics,
    brokerMetrics,
    errorMetrics,

    //topic inflow
    topicInputItem,
    topicInputItemBytes,
    topicInputItemReqs,
    topicInputItemMsgs,

    //topic outflow
    topicOutputItem,
    topicOutputItemBytes,
    topicOutputItemReqs,
    topicOutputItemMsgs,

    //accumulation and disk usage
    accumulationItem4Topic,
    accumulationItem,
    diskUsageItem;

    /**
     * Exact, case-sensitive match against name(); unlike valueOf(String), it returns false instead
     * of throwing for null or unknown input.
     */
    public static boolean contains(String name){
        if(null == name ){
            return false;
        }

        for (SlsItemNameEnum value : SlsItemNameEnum.values()) {
            if(value.name().equals(name)){
                return true;
            }
        }
        return false;
    }
}
