package com.alibaba.kafka.open.enums;

/**
 * apply账号的策略类型枚举类
 **/
public enum ApplyPolicyTypeEnum {
    /**应用*/
    APP,
    /**产品*/
    PRODUCT,
    /**BU*/
    BU,
    /**Platform*/
    PLATFORM,
    /**
     * These constants have no fields; renaming one changes its name() string.
     */
    ;
}
