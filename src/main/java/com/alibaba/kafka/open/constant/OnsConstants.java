/*
 * Interface fields are implicitly public static final, so these are shared constants for encoding,
 * config lookup, default limits, timeout and queue sizing.
 */
package com.alibaba.kafka.open.constant;

/**
 * RocketMQ常量
 */
public interface OnsConstants {

    /**
     * 默认编码
     */
    String DEFAULT_CHARSET = "UTF-8";
    /**
     * 配置目录属性
     */
    String CONFIG_DIR = "config.dir";

    /**
     * 默认最大qps
     */
    int DEFAULT_MAX_QPS = 50000;

    /**
     * 默认最大堆积量 MB 128G
     */
    int DEFAULT_MAX_SIZE = 128 * 1024;

    /**
     * Default queue count, below the per-topic maximum of 20.
     */
    int DEFAULT_QUEUE_NUM = 8;

    /**
     * 默认集群名称
     */
    String DEFAULT_CLUSTER = "taobaodaily";

    /**
     * 超时时间
     */
    int TIME_OUT = 5000;

    /**
     * 单队列最大qps
     */
    int MAX_QPS_PER_QUEUE = 300;

    /**
     * 单topic最大队列数
     */
    int MAX_QUEUE_NUM = 20;
    String TOPIC_QUERYMSG = "rmq_sys_TOPIC_QUERY_MSG_";

    String NOTIFY_ME = "NOTIFY_ME";

}
