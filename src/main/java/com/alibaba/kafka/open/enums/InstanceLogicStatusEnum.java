/*
 * Two logic states, online (0) and offline (1), with a lookup by code.
 */
package com.alibaba.kafka.open.enums;

/**
 * 逻辑状态
 */
public enum InstanceLogicStatusEnum {
    ON_LINE(0, "在线"), OFF_LINE(1, "下线");

    private int value;
    private String desc;

    private InstanceLogicStatusEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     *
     * @param value 枚举值
     */
    public static InstanceLogicStatusEnum valueOf(int value) {
        // Unlike lookups that fall back to a default, any code other than 0 or 1 throws
        // IllegalArgumentException carrying the value in its message.
        for (InstanceLogicStatusEnum temp : values()) {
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
