/*
 * Defines the string keys used to read entries of an MQTT spec: version, connection and throughput
 * limits, subscription count, region and a mobile flag.
 */
package com.alibaba.kafka.open.constant;

public class MqttSpecKey {

    /**
     * mqtt 版本
     */
    public static final String SPEC_VERSION = "version";

    /**
     * 本版规格的最大连接数
     */
    public static final String SPEC_MAXCONN = "max_connection";

    /**
     * 本版规格的最大tps
     */
    public static final String SPEC_MAXTPS = "max_tps";

    /**
     * API最大订阅关系个数
     */
    public static final String SPEC_MAXSUB = "max_sub";

    /**
     * 地域
     */
    public static final String SPEC_REGION = "region";
    /**
     * 移动版本
     */
    public static final String SPEC_MOBILE = "mobile";
}
