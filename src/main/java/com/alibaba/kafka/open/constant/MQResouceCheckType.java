package com.alibaba.kafka.open.constant;

/**
 * MQ资源校验类型
 */
public enum MQResouceCheckType {

    /**
     * 查询路由
     */
    GET_ROUTEINFO,

    /**
     * 修改topic
     */
    UPDATE_TOPIC,

    /**
     * 修改group
     */
    UPDATE_GROUP
}
