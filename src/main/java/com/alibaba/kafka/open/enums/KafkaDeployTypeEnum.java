/*
 * Maps integer deploy type codes 0 to 5 to constants with Chinese labels and rejects any other
 * code.
 */
package com.alibaba.kafka.open.enums;

import com.alibaba.kafka.open.exception.InputException;
import lombok.SneakyThrows;

/**
 * kafka实例部署类型
 *
 */
public enum KafkaDeployTypeEnum {

    OXS(0, "共享实例"),
    VPC(1, "VPC实例"),
    VPC_WITH_MAPPING(2, "VPC/接入点实例"),
    EIP(3, "公网实例"),
    EIP_WITH_INNER(4, "公网/VPC实例"),
    /**
     * VPC and VPC_WITH_INNER share the same description, so desc cannot tell them apart; value
     * can.
     */
    VPC_WITH_INNER(5, "VPC实例")
    ;


    private int value;

    private String desc;

    private KafkaDeployTypeEnum(int type, String desc) {
        this.value = type;
        this.desc = desc;
    }

    public int getValue() {
        return this.value;
    }

    public String getDesc() {
        return this.desc;
    }

    @SneakyThrows
    public static KafkaDeployTypeEnum valueOf(int value){
        for(KafkaDeployTypeEnum temp : KafkaDeployTypeEnum.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        throw new InputException(KafkaStatusEnum.BIZ_FIELD_CHECK_INVALID, "not support the code " + value);
    }
}
