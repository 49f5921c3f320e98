/*
 * Maps the integer risk-item status codes -1, 0 and 1 to constants with a Chinese description, and
 * resolves codes back to constants.
 */
package com.alibaba.kafka.open.enums;

/**
 * Description  风险项(统一)状态枚举
 */
public enum  RiskStatusEnum {

    IGNORE(-1, "已忽略"),
    NO_REPAIR(0, "待修复"),
    TO_REPAIR(1, "已修复");

    private int value;
    private String desc;

    RiskStatusEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Scans values() in order; any unmatched code, e.g. 5, falls back to NO_REPAIR (0) rather than
     * null.
     */
    public static RiskStatusEnum valueOf(int value) {
        for (RiskStatusEnum temp : RiskStatusEnum.values()) {
            if (temp.getValue() == value) {
                return temp;
            }
        }
        return NO_REPAIR;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
