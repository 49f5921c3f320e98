/*
 * Two console kinds, USER and PE, with no fields or lookup logic.
 */
package com.alibaba.kafka.open.enums;

/**
 * 控制台类型
 */
public enum ConsoleTypeEnum {
    USER, PE;
}
