/*
 * Maps the integer service status codes 0 to 2 to run, freeze and suspend constants with Chinese
 * descriptions.
 */
package com.alibaba.kafka.open.enums;

public enum ServiceStatusEnum {
    RUN(0, "服务中"),
    FREEZE(1, "冻结"),
    SUSPEND(2, "暂停");

    private int value;
    private String desc;

    ServiceStatusEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Overloads the built-in valueOf(String) with an int lookup; codes outside 0 to 2 return null.
     */
    public static ServiceStatusEnum valueOf(int value){
        for(ServiceStatusEnum temp: ServiceStatusEnum.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        return null;
    }


    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
