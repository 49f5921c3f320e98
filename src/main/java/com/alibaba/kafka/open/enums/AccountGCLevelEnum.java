/*
 * Account GC levels from GC0_2 to GC7, each with the same value and description string, plus a
 * lookup from a string and a high-level test.
 */
package com.alibaba.kafka.open.enums;

public enum AccountGCLevelEnum {



    GC0_2("GC0_2","GC0_2"),
    GC3("GC3","GC3"),
    GC4("GC4","GC4"),
    GC5("GC5","GC5"),
    GC6("GC6","GC6"),
    GC7("GC7","GC7");

    private String value;
    private String desc;

    private AccountGCLevelEnum(String value,String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Case-insensitive match on value, so "gc5" gives GC5. Null or an unmatched string such as
     * "GC9" falls back to GC0_2, so this never returns null.
     */
    public static AccountGCLevelEnum getAccountGCLevelByValue(String value){
        for(AccountGCLevelEnum temp : AccountGCLevelEnum.values()){
            if(temp.getValue().equalsIgnoreCase(value)){
                return temp;
            }
        }
        return AccountGCLevelEnum.GC0_2;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Only GC6 and GC7 count as high.
     */
    public boolean isHighGC(){
        if(GC6.equals(this) || GC7.equals(this)) {
            return true;
        }
        return false;
    }
}
