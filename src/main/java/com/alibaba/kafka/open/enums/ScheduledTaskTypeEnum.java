/*
 * Catalogs the kinds of scheduled task, each with a string code and an English description, and
 * maps codes back to constants, using UNKNOWN when nothing matches.
 */
package com.alibaba.kafka.open.enums;

public enum ScheduledTaskTypeEnum {
    /**
     * Fallback returned by get for unrecognised codes, so get never returns null.
     */
    UNKNOWN("UNKNOWN", "unknown type"),

    UPGRADE_SERVICE_VERSION("UPGRADE_SERVICE_VERSION", "upgrade service version"),

    UPDATE_ECS_TYPE("UPDATE_ECS_TYPE", "update node ecs type"),

    FREE_INSTANCE_RELEASE("FREE_INSTANCE_RELEASE", "release the free instance"),

    UPDATE_CONFIG_PARAM("UPDATE_CONFIG_PARAM", "update broker configs"),

    UPGRADE_OR_DOWNGRADE_ORDER("UPGRADE_OR_DOWNGRADE_ORDER", "upgrade or downgrade kafak order"),

    ENABLE_ACL("ENABLE_ACL", "enable acl"),

    NOTIFY_USER_UPGRADE_SERVICE("NOTIFY_USER_UPGRADE_SERVICE", "send notify to user"),

    NOTIFY_USER_UPDATE_ECS_TYPE("NOTIFY_USER_UPDATE_ECS_TYPE", "send notify to user for updating resource"),

    NOTIFY_USER_PAY_INSTANCE("NOTIFY_USER_PAY_INSTANCE", "notify user to pay instance"),

    CREATE_CONNECTOR_TASK("CREATE_CONNECTOR_TASK", "create connector task"),

    CREATE_TOPIC("CREATE_TOPIC", "create topic which need be created async"),

    SEND_RISK_ALARM_MESSAGE("SEND_RISK_ALARM_MESSAGE", "send risk alarm information to users"),

    /**
     * The code here differs from the constant name: it is "CLOUD_PIGEON_ALARM_MESSAGE", so get
     * needs that string, while the built-in valueOf(String) needs the longer constant name
     * instead.
     */
    CLOUD_PIGEON_SEND_RISK_ALARM_MESSAGE("CLOUD_PIGEON_ALARM_MESSAGE", "cloud pigeons send risk alarm messages"),

    NOTIFY_USER_CONNECTOR_TASK_ERROR("NOTIFY_USER_CONNECTOR_TASK_ERROR", "notify user connector task error"),

    STOP_INSTANCE("STOP_INSTANCE", "STOP_INSTANCE"),

    REOPEN_INSTANCE("REOPEN_INSTANCE", "REOPEN_INSTANCE"),

    RELEASE_INSTANCE("RELEASE_INSTANCE", "RELEASE_INSTANCE"),

    DELETE_INSTANCE("DELETE_INSTANCE", "DELETE_INSTANCE"),

    QUERY_INSTANCE("QUERY_INSTANCE", "QUERY_INSTANCE");

    private String value;
    private String desc;

    ScheduledTaskTypeEnum(String value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive, e.g. "create_topic" yields UNKNOWN, not CREATE_TOPIC;
     * null also yields UNKNOWN because equals(null) is false.
     */
    public static ScheduledTaskTypeEnum get(String value){
        for(ScheduledTaskTypeEnum temp: ScheduledTaskTypeEnum.values()){
            if(temp.value.equals(value)){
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
