package com.alibaba.kafka.open.enums.buy;

/**
 * The commands that a service-provider message carries for an instance. The code names it only as
 * a type and uses no command yet.
 */
public enum SpCommandEnum {
}
