/*
 * ACL resource types, each with the same value and description string, plus an exact-match lookup.
 */
package com.alibaba.kafka.open.enums;

public enum AclResourceType {
    TOPIC("Topic","Topic"),
    GROUP("Group","Group"),
    CLUSTER("Cluster","Cluster"),
    TRANSACTIONAL_ID("TransactionalId","TransactionalId"),
    DELEGATION_TOKEN("DelegationToken","DelegationToken");

    private String value;
    private String desc;
    private AclResourceType(String value,String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Case-sensitive match: "Topic" gives TOPIC, but "TOPIC" or null gives null, so callers must
     * handle null.
     */
    public static AclResourceType get(final String value){
        for (final AclResourceType temp:AclResourceType.values()){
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
