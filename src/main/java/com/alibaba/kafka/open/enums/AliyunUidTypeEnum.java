/*
 * Account kinds keyed by an integer code, with UNKNOWN at -1.
 */
package com.alibaba.kafka.open.enums;

public enum  AliyunUidTypeEnum{
    UNKNOWN(-1, "未知"),
    INTERNAL(0, "国内账号"),
    INTL(1, "国际账号");

    private int value;
    private String desc;

    private AliyunUidTypeEnum(int value,String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * An unmatched code such as 2 returns UNKNOWN, never null.
     */
    public static AliyunUidTypeEnum get(final int value){
        for (final AliyunUidTypeEnum temp:AliyunUidTypeEnum.values()){
            if (temp.value == value){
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
