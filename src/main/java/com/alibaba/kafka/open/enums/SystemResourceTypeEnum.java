/*
 * One constant; its name() yields the literal text rmq_sys_.
 */
package com.alibaba.kafka.open.enums;

public enum SystemResourceTypeEnum {
    /**
     * 系统资源前缀
     */
    rmq_sys_;
}
