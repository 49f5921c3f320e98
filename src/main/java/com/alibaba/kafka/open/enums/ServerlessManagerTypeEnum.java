/*
 * Maps the integer manager-type codes 1 and 2 to ONLINE and TEST constants.
 */
package com.alibaba.kafka.open.enums;

public enum ServerlessManagerTypeEnum {

    ONLINE(1, "ONLINE"),
    TEST(2, "TEST");

    private int value;
    private String desc;

    ServerlessManagerTypeEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Compares the stored int directly; any other code, including 0 or a negative number, returns
     * null rather than a default.
     */
    public static ServerlessManagerTypeEnum get(int value){
        for(ServerlessManagerTypeEnum temp: ServerlessManagerTypeEnum.values()){
            if(temp.value == value){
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
