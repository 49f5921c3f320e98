/*
 * Maps function type codes 0 and 1 to constants, and returns UNKNOWN (-1) for any other code.
 */
package com.alibaba.kafka.open.enums;

/**
 * kafka的功能类型
 *
 */
public enum KafkaFuncTypeEnum {

    UNKNOWN(-1, "未知"),
    /** 业务型 **/
    BUSINESS(0, "业务型"),

    /** 大数据 **/
    BIG_DATA(1, "大数据");

    private int value;

    private String desc;

    private KafkaFuncTypeEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * A scan that never throws: for example, 2 gives UNKNOWN, so the result must be checked for
     * UNKNOWN before its desc is relied on.
     */
    public static KafkaFuncTypeEnum valueOf(int value){
        for(KafkaFuncTypeEnum temp : KafkaFuncTypeEnum.values()){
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
