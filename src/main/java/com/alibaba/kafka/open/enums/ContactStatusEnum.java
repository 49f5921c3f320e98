/*
 * Contact availability states keyed by an int code, each with a Chinese description.
 */
package com.alibaba.kafka.open.enums;

/**
 * 联系人联系状态
 */
public enum ContactStatusEnum {
    UNKNOWN(0, "未知"),
    NO_ACCEPT(-1, "不再接受"),
    ANY_TIME(1, "任何日子"),
    WORKING_DAY(2, "周一到周五");

    private int value;
    private String desc;

    private ContactStatusEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Unmatched codes return UNKNOWN, whose own code is 0, so valueOf(3) and valueOf(0) give the
     * same result.
     */
    public static ContactStatusEnum valueOf(int value) {
        for (ContactStatusEnum temp : values()) {
            if (temp.getValue() == value) {
                return temp;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
