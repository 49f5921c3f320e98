/*
 * Role types for a connector task, each with a value string and a description. A lookup falls back
 * to UNKNOWN.
 */
package com.alibaba.kafka.open.enums;

public enum ConnectorTaskRoleTypeEnum {
    /**
     * 未知
     */
    UNKNOWN("UNKNOWN", "没定义的角色类型"),
    /**
     * connector slr角色
     */
    SLR("SLR", "connector slr角色"),
    /**
     * 用户自定义角色
     */
    UDR("UDR", "用户自定义角色");

    private String value;
    private String desc;

    private ConnectorTaskRoleTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Exact match on value: "SLR" gives SLR, while "slr", null or any other string gives UNKNOWN.
     */
    public static ConnectorTaskRoleTypeEnum get(final String value) {
        for (final ConnectorTaskRoleTypeEnum temp : ConnectorTaskRoleTypeEnum.values()) {
            if (temp.value.equals(value)) {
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
