/*
 * ACL resource pattern kinds, literal or prefixed, with an exact-match lookup by value.
 */
package com.alibaba.kafka.open.enums;

public enum  AclResourcePatternType {
    LITERAL("LITERAL","LITERAL"),
    PREFIXED("PREFIXED","PREFIXED");

    private String value;
    private String desc;
    private AclResourcePatternType(String value,String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Case-sensitive match: "PREFIXED" gives PREFIXED, but "prefixed" or null gives null.
     */
    public static AclResourcePatternType get(final String value){
        for (final AclResourcePatternType temp:AclResourcePatternType.values()){
            if (temp.value.equals(value)){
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
