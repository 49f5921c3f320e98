/*
 * Declares serverless workflow states, grouped by phase, with a helper that tells terminal states
 * apart.
 */
package com.alibaba.kafka.open.enums;

public enum ServerlessStatusEnum {
    // 暂停状态
    PAUSE,
    // 初始化状态
    BEGIN,
    INITED,

    UPDATE_RESOURCE,
    DEPLOY_RESOURCE,
    WAIT_RESOURCE,

    UPDATE_SERVICE,
    WAIT_SERVICE,

    // 结束状态
    TOEND,
    END,
    FAIL,

    // 资源过期任务
    RESOURCE_OUTTIME_TODO,
    // 资源过期任务 检查中
    RESOURCE_OUTTIME_CHECK,

    REBALANCE;

    /**
     * Only END, FAIL and PAUSE count as final; TOEND, any other state and null return false.
     */
    public static boolean isFinalStatus(ServerlessStatusEnum status){
        return status == END || status == FAIL || status == PAUSE;
    }

}
