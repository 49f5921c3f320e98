/*
 * ACL operation names, each with the same value and description string, plus an exact-match
 * lookup.
 */
package com.alibaba.kafka.open.enums;

public enum AclOperationType {
    READ("Read","Read"),
    WRITE("Write","Write"),
    DESCRIBE("Describe","Describe"),
    DESCRIBE_CONFIGS("DescribeConfigs","DescribeConfigs"),
    IDEMPOTENT_WRITE("IdempotentWrite","IdempotentWrite");

    private String value;
    private String desc;
    private AclOperationType(String value,String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Case-sensitive match: "Read" gives READ, but "read" or null gives null, so callers must
     * handle a null result.
     */
    public static AclOperationType get(final String value){
        for (final AclOperationType temp:AclOperationType.values()){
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
