/*
 * Serverless operator constants with no codes, so conversion relies on built-in name() and
 * valueOf.
 */
package com.alibaba.kafka.open.enums;

public enum ServerlessOperatorEnum {
    NONE,
    EXPAND,
    SHRINK,
    REBALANCE,
    HAS_ERROR,
    NEED_RESET
}
