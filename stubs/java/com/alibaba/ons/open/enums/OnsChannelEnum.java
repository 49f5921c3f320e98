/*
 * Stand-in for the messaging console's OnsChannelEnum, which no registry serves: the channels an
 * instance is sold through.
 */
package com.alibaba.ons.open.enums;

public enum OnsChannelEnum {
    ALIYUN,
    PRIVATE
}
