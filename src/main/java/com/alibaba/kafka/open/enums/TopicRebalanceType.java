/*
 * Maps PascalCase rebalance type strings ("AddPartition", "Remapping", "None") to constants; value
 * and description are identical for each.
 */
package com.alibaba.kafka.open.enums;

public enum TopicRebalanceType {

    ADD_PARTITION("AddPartition", "AddPartition"),
    REMAPPING("Remapping", "Remapping"),
    NONE("None", "None");

    private String value;
    private String desc;

    TopicRebalanceType(String value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Case-sensitive match, so "addpartition" returns null; a null result is distinct from NONE,
     * which needs the literal "None".
     */
    public static TopicRebalanceType get(String value){
        for(TopicRebalanceType temp: TopicRebalanceType.values()){
            if(temp.value.equals(value)){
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
