/*
 * Ways a connector task can be deployed, each with a value string and a description. A lookup maps
 * unknown strings to UNKNOWN.
 */
package com.alibaba.kafka.open.enums;

/**
 * Connector任务部署方式枚举类
 */
public enum  ConnectorTaskDeployTypeEnum {

    /**
     * 未知
     */
    UNKNOWN("Unknown","未知"),
    /**
     * kafka侧部署，k8s ask模式
     */
    ASK("Ask","kafka侧部署，k8s ask模式"),
    /**
     * Deployed through DataWorks.
     */
    DATAWORKS("Dataworks","接入dataworks部署"),
    /**
     * 接入dla部署
     */
    DLA("DLA","接入dla部署"),
    /**
     * 接入event bridge部署
     */
    EB("EB","接入event bridge部署");

    private String value;
    private String desc;

    private ConnectorTaskDeployTypeEnum(String value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Case-sensitive on value, so "ask" misses "Ask" and yields UNKNOWN. Null also yields UNKNOWN,
     * because no constant has a null value.
     */
    public static ConnectorTaskDeployTypeEnum get(final String value){
        for (final ConnectorTaskDeployTypeEnum temp: ConnectorTaskDeployTypeEnum.values()){
            if (temp.value.equals(value)){
                return temp;
            }
        }
        return UNKNOWN;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }
}
