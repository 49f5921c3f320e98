/*
 * Maps integer cluster status codes to constants with Chinese descriptions, falling back to
 * UNKNOWN for any code not listed.
 */
package com.alibaba.kafka.open.enums;

/**
 * k8s集群状态
 */
public enum K8sClusterStatusEnum {
    /**
     * Codes are not contiguous (0, 3, 5, 10, 11), so a status cannot be derived by arithmetic on
     * the code.
     */
    UNKNOWN(-1, "未知状态"),
    WAIT_DEPLOY(0, "待部署"),
    STARTING(3, "启动中"),
    RUN(5, "服务中"),
    STOP(10, "停止"),
    RELEASED(11, "已释放")
    ;



    private int value;

    private String desc;

    private K8sClusterStatusEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Overloads the built-in name-based valueOf with an int lookup; an unlisted code such as 4
     * returns UNKNOWN, and so does -1.
     */
    public static K8sClusterStatusEnum valueOf(int value){
        for(K8sClusterStatusEnum temp : K8sClusterStatusEnum.values()){
            if(temp.getValue() == value){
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
