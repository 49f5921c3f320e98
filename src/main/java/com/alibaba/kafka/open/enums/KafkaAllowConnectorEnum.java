/*
 * Encodes whether creating connectors is allowed as an int flag, 1 for allow and 0 for deny.
 */
package com.alibaba.kafka.open.enums;

public enum KafkaAllowConnectorEnum {

    UNKNOWN(-1, "unknown status"),

    DENY(0, "deny create connector"),

    ALLOW(1, "allow create connector")
    ;

    private int value;

    private String desc;

    private KafkaAllowConnectorEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Scans the constants for a matching code; any other integer, e.g. 2, yields UNKNOWN rather
     * than an exception, so UNKNOWN stays distinct from DENY.
     */
    public static KafkaAllowConnectorEnum valueOf(int value){
        for(KafkaAllowConnectorEnum temp : KafkaAllowConnectorEnum.values()){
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
