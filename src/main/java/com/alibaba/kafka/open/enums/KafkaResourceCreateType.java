/*
 * Records whether a resource was created by a user (0) or by a connector (1), resolving codes with
 * UNKNOWN as the fallback.
 */
package com.alibaba.kafka.open.enums;

public enum KafkaResourceCreateType {

    UNKNOWN(-1, "unknown"),

    UER(0, "create by user"),

    CONNECTOR(1, "create by connector");

    private int value;

    private String desc;

    private KafkaResourceCreateType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Any code other than 0 or 1, including -1, returns UNKNOWN; the method never throws.
     */
    public static KafkaResourceCreateType valueOf(int value){
        for(KafkaResourceCreateType temp : KafkaResourceCreateType.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        return UNKNOWN;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
