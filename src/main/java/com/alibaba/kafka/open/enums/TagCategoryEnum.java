/*
 * Maps the Integer tag category codes 0 and 1 to custom and system constants.
 */
package com.alibaba.kafka.open.enums;

public enum TagCategoryEnum {
    CUSTOM(0, "Custom"),
    SYSTEM(1, "System");

    private Integer code;
    private String desc;

    TagCategoryEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Uses Integer.equals on the stored code, so a null argument or an unknown code such as 2
     * returns null instead of throwing.
     */
    public static TagCategoryEnum get(Integer value){
        for(TagCategoryEnum temp: TagCategoryEnum.values()){
            if(temp.code.equals(value)){
                return temp;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }
}
