/*
 * Maps migration task status codes and English descriptions to constants, with UNKNOWN as the
 * fallback for both lookups.
 */
package com.alibaba.kafka.open.enums;

/**
 * Kafka迁移任务状态
 *
 */
public enum  MigrationTaskStatusEnum {

    UNKNOWN(-1, "unknown"),

    INIT(1, "start"),

    PROCESS(2, "running"),

    COMPLETE(3, "complete"),

    /**
     * HIDE is declared last but has code 0, so codes do not follow declaration order.
     */
    HIDE(0, "hide");

    private int value;

    private String desc;

    MigrationTaskStatusEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    public static MigrationTaskStatusEnum valueOf(int value){
        for(MigrationTaskStatusEnum temp : MigrationTaskStatusEnum.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        return UNKNOWN;
    }

    /**
     * Matches the description exactly and case-sensitively, so running gives PROCESS while Running
     * or null gives UNKNOWN; descriptions are unique, so the first match is the only match.
     */
    public static MigrationTaskStatusEnum descOf(String desc){
        for(MigrationTaskStatusEnum temp : MigrationTaskStatusEnum.values()){
            if(temp.getDesc().equals(desc)){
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
