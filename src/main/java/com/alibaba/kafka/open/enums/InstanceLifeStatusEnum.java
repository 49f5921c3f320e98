package com.alibaba.kafka.open.enums;

/**
 * 生命周期
 */
public enum InstanceLifeStatusEnum {

    /**
     * 正常，nothing 待操作
     */
    NONE,
    /**
     * 停机前
     */
    WAIT_STOP,
    /**
     * 停机中
     */
    STOPPING,
    /**
     * 已停机
     */
    STOPPED,
    /**
     * 启动前
     */
    WAIT_REOPEN,
    /**
     * 启动中
     */
    REOPENING,
    /**
     * 释放前
     */
    RELEASING,

    /**
     * 已释放
     */
    RELEASED,

    /**
     * 脏数据，待删除
     */
    DELETING,

    /**
     * 已删除
     */
    DELETED;
}
