/*
 * Display-only instance states with their own int codes and Chinese descriptions, resolved from a
 * code by valueOf.
 */
package com.alibaba.kafka.open.enums;

/**
 * 纯展示层面的状态
 */
public enum InstanceViewStatusEnum {
    /**
     * These codes differ from InstanceStatusEnum: RUN is 2 here but 5 there, and MIGRATION_ERROR
     * is 103 here but 104 there. A code from one enum must not be fed to the other's valueOf.
     */
    WAIT_DEPLOY(0, "待部署"),
    DEPLOYING(1, "部署中"),
    RUN(2, "服务中"),
    STOPPED(3, "已停机"),
    WILL_EXPIRE(4, "即将过期"),
    EXPIRED(5, "已过期"),
    RELEASED(6, "已释放"),
    UPGRADING(7, "升级中"),
    MIGRATING(8, "迁移中"),

    /**
     * 停机中
     */
    STOPPING(21, "停机中"),

    /**
     * 重启/启用中
     */
    REOPENING(22, "启用中"),
    /**
     * 释放中
     */
    RELEASING(23, "释放中"),


    DEPLOY_ERROR(101, "部署失败"),
    UPGRADE_ERROR(102, "升级失败"),

    MIGRATION_ERROR(103, "迁移失败");

    private int value;
    private String desc;

    private InstanceViewStatusEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     *
     * @param value 枚举值
     */
    public static InstanceViewStatusEnum valueOf(int value) {
        // Unmatched codes such as 9 throw IllegalArgumentException rather than returning a
        // default.
        for (InstanceViewStatusEnum temp : values()) {
            if (temp.getValue() == value) {
                return temp;
            }
        }
        throw new IllegalArgumentException("the value is illegal, value=" + value);
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
