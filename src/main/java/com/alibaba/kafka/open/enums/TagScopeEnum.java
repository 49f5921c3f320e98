/*
 * Maps tag scope between int codes 0 and 1 and the lowercase descriptions "public" and "private",
 * with a lookup in each direction.
 */
package com.alibaba.kafka.open.enums;

public enum TagScopeEnum {
    PUBLIC(0, "public"),
    PRIVATE(1, "private");

    private int value;
    private String desc;

    TagScopeEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Unknown int codes return null.
     */
    public static TagScopeEnum get(int value){
        for(TagScopeEnum temp: TagScopeEnum.values()){
            if(temp.value == value){
                return temp;
            }
        }
        return null;
    }

    /**
     * Matches desc exactly and case-sensitively, so "public" gives PUBLIC, but "PUBLIC" or null
     * gives null.
     */
    public static TagScopeEnum getByDesc(String desc){
        for(TagScopeEnum temp: TagScopeEnum.values()){
            if(temp.desc.equals(desc)){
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
