/*
 * Names the two SASL user kinds, each with a lowercase string value and a Chinese description, and
 * resolves strings to them ignoring case.
 */
package com.alibaba.kafka.open.enums;

public enum SaslUserType {
    NORMAL("normal", "普通用户，使用PLAIN机制鉴权用户"),
    SCRAM("scram", "使用SCRAM机制鉴权用户");

    private String value;
    private String desc;

    SaslUserType(String value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Any casing of "plain" is an alias for NORMAL; otherwise values are compared ignoring case,
     * so "SCRAM" gives SCRAM, and unknown or null input returns null.
     */
    public static SaslUserType get(String value){
        if("plain".equalsIgnoreCase(value)){
            return NORMAL;
        }

        for(SaslUserType temp: SaslUserType.values()){
            if(temp.value.equalsIgnoreCase(value)){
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
