/*
 * Lists node states by name only, with no codes or labels attached.
 */
package com.alibaba.kafka.open.enums;

public enum NodeStatusEnum {

    RUNNING,
    STOPPED,
    RELEASED,
    ERROR
}
