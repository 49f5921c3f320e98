/*
 * Maps the lowercase strings vpc and eip to deploy mode constants.
 */
package com.alibaba.kafka.open.enums;

/**
 * 部署（支持vpc和public）的模式枚举
 *
 */
public enum  KafkaDeployModuleEnum {

    VPC("vpc"),
    EIP("eip");

    public String getName() {
        return name;
    }

    private String name;

    private KafkaDeployModuleEnum(String name){
        this.name = name;
    }

    /**
     * Exact, case-sensitive match, so an uppercase VPC or a null is rejected with
     * IllegalArgumentException instead of falling back to a constant.
     */
    public static KafkaDeployModuleEnum nameOf(String name){
        for(KafkaDeployModuleEnum temp : KafkaDeployModuleEnum.values()){
            if(temp.getName().equals(name)){
                return temp;
            }
        }
        throw new IllegalArgumentException("not support the value " + name);
    }

}
