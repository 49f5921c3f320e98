package com.alibaba.kafka.open.enums;

/**
 * Each constant names one cache. It carries no fields, so its identity is only its name.
 */
public enum CommonCacheEnum {

    /**
     * 可用Broker列表
     */
    AvailableBrokers,

    /**
     * 购买Call找到的可部署Broker列表
     */
    BuyCallDeploy,

    /**
     * k8s的客户端
     */
    K8sApiClient,

    /**
     * Serverless Task数据缓存
     */
    ServerlessTask,

    /**
     * Serverless Dot数据缓存
     */
    ServerlessDot
}
