/*
 * Lists scheduled-task states whose string values equal their constant names, and looks them up
 * from strings.
 */
package com.alibaba.kafka.open.enums;

public enum ScheduledTaskStatusEnum {

    UNSCHEDULED("UNSCHEDULED", "未调度"),
    EXECUTING("EXECUTING", "执行中"),
    SCHEDULED("SCHEDULED", "已调度"),
    CANCELED("CANCELED", "已取消");

    private String value;
    private String desc;

    ScheduledTaskStatusEnum(String value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Matching ignores case, so "executing" resolves to EXECUTING; null or unknown strings return
     * null rather than throwing.
     */
    public static ScheduledTaskStatusEnum get(String value){
        for(ScheduledTaskStatusEnum temp: ScheduledTaskStatusEnum.values()){
            if(temp.value.equalsIgnoreCase(value)){
                return temp;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }
}
