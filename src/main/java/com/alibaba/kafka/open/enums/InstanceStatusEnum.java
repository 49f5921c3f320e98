/*
 * Instance states with int codes and Chinese descriptions. Codes are grouped: 0 to 15 for the
 * normal lifecycle, 101 to 104 for failures, 201 for a stopped free instance, and 301 to 310 for
 * the serverless switch. Code order does not follow declaration order, since RELEASED (10) is
 * declared after STOPPED (15).
 */
package com.alibaba.kafka.open.enums;

/**
 * 实例的状态
 */
public enum InstanceStatusEnum {
    /**
     * 未知状态
     */
    UNKNOWN(-1, "未知状态"),

    /**
     * 待部署:新建实例状态
     */
    WAIT_DEPLOY(0, "待部署"),

    /**
     * 初始化: 下单后机器等资源的准备中
     */
    INITIALIZING(1, "硬件资源准备中"),
    /**
     * 初始化: 实例初始化
     */
    PREPARED(2, "初始化中"),

    /**
     * 启动中: 机器启动中
     */
    STARTING(3, "启动中"),

    /**
     * 已上线
     */
    RUN(5, "服务中"),

    /**
     * 实例迁移
     */
    MIGRATING(6, "迁移中"),

    /**
     * 准备升级
     */
    WAIT_UPGRADE(7, "准备升级"),
    /**
     * 升级中
     */
    UPGRADING(8, "升级中"),

    /**
     * 准备变更
     */
    WAIT_UPDATE(9, "准备变更"),
    /**
     * 变更中
     */
    UPDATING(11, "变更中"),

    /**
     * 已停机
     */
    STOPPED(15, "已停机"),

    /**
     * 已释放
     */
    RELEASED(10, "已释放"),

    /***
     * 部署失败
     */
    DEPLOY_ERROR(101, "部署失败"),

    /**
     * 升级失败
     */
    UPGRADE_ERROR(102, "升级失败"),

    /**
     * 变更失败
     */
    UPDATE_ERROR(103, "变更失败"),

    /**
     * 迁移失败
     */
    MIGRATION_ERROR(104, "迁移失败"),

    /**
     * 免费实例停机
     */
    FREE_INSTANCE_STOPPED(201, "实例已停机"),

    /**
     * 准备切换Serverless
     */
    WAIT_SERVERLESS(301, "准备弹性"),

    /**
     * 执行Serverless
     */
    DEPLOYING_SERVERLESS(302, "部署弹性"),

    /**
     * 校验Serverless
     */
    CHECKING_SERVERLESS(303, "完成部署弹性"),

    /**
     * Serverless失败
     */
    FAIL_SERVERLESS(310, "部署弹性失败");

    /**
     * Codes are distinct across constants, so valueOf has at most one match.
     */
    private int value;
    private String desc;

    private InstanceStatusEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Unmatched codes such as 4 or 12 return UNKNOWN (-1) instead of throwing, so a caller cannot
     * tell a missing code from an explicit -1.
     */
    public static InstanceStatusEnum valueOf(int value) {
        for (InstanceStatusEnum temp : values()) {
            if (temp.getValue() == value) {
                return temp;
            }
        }
        return UNKNOWN;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
