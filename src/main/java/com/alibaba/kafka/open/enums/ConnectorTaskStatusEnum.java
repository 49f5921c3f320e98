/*
 * Connector task states. The first fourteen constants reuse the code and description of the
 * same-named BaseK8sTaskStatusEnum constants. The other nine fill the codes the base enum skips,
 * so every integer from -1 to 21 maps to exactly one constant. Codes and descriptions are all
 * distinct. Both lookups therefore match at most one constant, and both return UNKNOWN instead of
 * null when nothing matches.
 */
package com.alibaba.kafka.open.enums;

public enum ConnectorTaskStatusEnum {
    /**
     * Codes and descriptions are read from BaseK8sTaskStatusEnum when this enum initialises, so
     * they always agree with it; changing a code there moves it here too.
     */
    WAIT_DEPLOY(BaseK8sTaskStatusEnum.WAIT_DEPLOY.getValue(), BaseK8sTaskStatusEnum.WAIT_DEPLOY.getDesc()),
    WAIT_SCHEDULE(BaseK8sTaskStatusEnum.WAIT_SCHEDULE.getValue(), BaseK8sTaskStatusEnum.WAIT_SCHEDULE.getDesc()),
    STARTING(BaseK8sTaskStatusEnum.STARTING.getValue(), BaseK8sTaskStatusEnum.STARTING.getDesc()),
    RUNNING(BaseK8sTaskStatusEnum.RUNNING.getValue(), BaseK8sTaskStatusEnum.RUNNING.getDesc()),
    DELAY_RUN(BaseK8sTaskStatusEnum.DELAY_RUN.getValue(), BaseK8sTaskStatusEnum.DELAY_RUN.getDesc()),
    CREATE_FAILED(BaseK8sTaskStatusEnum.CREATE_FAILED.getValue(), BaseK8sTaskStatusEnum.CREATE_FAILED.getDesc()),
    DELETE_FAILED(BaseK8sTaskStatusEnum.DELETE_FAILED.getValue(), BaseK8sTaskStatusEnum.DELETE_FAILED.getDesc()),
    TARGET_VSW_NOT_SUPPORT(BaseK8sTaskStatusEnum.TARGET_VSW_NOT_SUPPORT.getValue(), BaseK8sTaskStatusEnum.TARGET_VSW_NOT_SUPPORT.getDesc()),
    WAIT_DELETE(BaseK8sTaskStatusEnum.WAIT_DELETE.getValue(), BaseK8sTaskStatusEnum.WAIT_DELETE.getDesc()),
    DELETING(BaseK8sTaskStatusEnum.DELETING.getValue(), BaseK8sTaskStatusEnum.DELETING.getDesc()),
    CREATE_TIMEOUT(BaseK8sTaskStatusEnum.CREATE_TIMEOUT.getValue(), BaseK8sTaskStatusEnum.CREATE_TIMEOUT.getDesc()),
    WAIT_UPDATE(BaseK8sTaskStatusEnum.WAIT_UPDATE.getValue(), BaseK8sTaskStatusEnum.WAIT_UPDATE.getDesc()),
    UPDATING(BaseK8sTaskStatusEnum.UPDATING.getValue(), BaseK8sTaskStatusEnum.UPDATING.getDesc()),
    UPDATE_FAILED(BaseK8sTaskStatusEnum.UPDATE_FAILED.getValue(), BaseK8sTaskStatusEnum.UPDATE_FAILED.getDesc()),

    /**
     * These fill the base enum's gaps: for example, 4 is UNASSIGNED and 14 is STORED. UNKNOWN at
     * -1 is also the fallback of both lookups.
     */
    UNKNOWN(-1, "UNKNOWN"),
    INIT(0,"INIT"),
    UNASSIGNED(4,"UNASSIGNED"),
    PAUSED(6,"PAUSED"),
    FAILED(7,"FAILED"),
    DESTROYED(8,"DESTROYED"),
    STOP(10,"STOP"),
    RELEASED(11,"RELEASED"),
    STORED(14,"STORED")


    ;

    private int value;
    private String desc;
    private ConnectorTaskStatusEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * valueOf(5) returns RUNNING through the copied base code, and valueOf(22) returns UNKNOWN.
     * The built-in valueOf(String) still exists alongside this overload; it matches constant names
     * and throws when nothing matches.
     */
    public static ConnectorTaskStatusEnum valueOf(final int value){
        for(ConnectorTaskStatusEnum temp : ConnectorTaskStatusEnum.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        return UNKNOWN;
    }

    /**
     * Case-sensitive match on description: "RUNNING" gives RUNNING, while "running" or null gives
     * UNKNOWN. Because every description equals its constant name, this agrees with the names.
     */
    public static ConnectorTaskStatusEnum descOf(final String desc){
        for(ConnectorTaskStatusEnum temp : ConnectorTaskStatusEnum.values()){
            if(temp.getDesc().equals(desc)){
                return temp;
            }
        }
        return UNKNOWN;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
