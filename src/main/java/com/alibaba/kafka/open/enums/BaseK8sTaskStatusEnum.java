/*
 * Kubernetes task states keyed by sparse integer codes (1, 2, 3, 5, 9, 12, 13, 15 to 21), with
 * each description equal to the constant name.
 */
package com.alibaba.kafka.open.enums;

public enum BaseK8sTaskStatusEnum {

    WAIT_DEPLOY(1,"WAIT_DEPLOY"),
    WAIT_SCHEDULE(2,"WAIT_SCHEDULE"),
    STARTING(3,"STARTING"),

    RUNNING(5,"RUNNING"),
    DELAY_RUN(9,"DELAY_RUN"),
    CREATE_FAILED(12,"CREATE_FAILED"),
    DELETE_FAILED(13,"DELETE_FAILED"),
    TARGET_VSW_NOT_SUPPORT(15,"TARGET_VSW_NOT_SUPPORT"),
    WAIT_DELETE(16,"WAIT_DELETE"),
    DELETING(17,"DELETING"),
    CREATE_TIMEOUT(18,"CREATE_TIMEOUT"),
    WAIT_UPDATE(19,"WAIT_UPDATE"),
    UPDATING(20,"UPDATING"),
    UPDATE_FAILED(21,"UPDATE_FAILED");

    private int value;
    private String desc;
    private BaseK8sTaskStatusEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Overloads the built-in valueOf(String) by parameter type. A gap such as 4 returns null,
     * unlike ConnectorTaskStatusEnum.valueOf, which returns UNKNOWN. That enum copies these codes,
     * so changing one here changes it there too.
     */
    public static BaseK8sTaskStatusEnum valueOf(final int value){
        for(BaseK8sTaskStatusEnum temp : BaseK8sTaskStatusEnum.values()){
            if(temp.getValue() == value){
                return temp;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
