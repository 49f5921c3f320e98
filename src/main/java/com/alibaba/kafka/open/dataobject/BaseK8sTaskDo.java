package com.alibaba.kafka.open.dataobject;

/**
 * Base of the task records run on k8s; the status code is a BaseK8sTaskStatusEnum value or a
 * subtype's own.
 */
public class BaseK8sTaskDo {
    private Integer taskStatus;

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }
}
