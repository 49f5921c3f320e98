/*
 * Holds a query task plus the task id and page limit that go with it. The constructor stores its
 * three values as given. It reads nothing from the task, so keeping taskId and maxPageCount
 * consistent with the task's own fields is up to the caller.
 */
package com.alibaba.kafka.open.dataobject;

public class MessageQueryIndexDo {
    private String taskId;
    private Long maxPageCount;
    private MessageQueryTaskDo task;

    public MessageQueryIndexDo() {
    }

    public MessageQueryIndexDo(String taskId, long maxPageCount,
                               MessageQueryTaskDo task) {
        this.taskId = taskId;
        // The primitive long argument is boxed here, so an index built by this constructor never
        // has a null maxPageCount. Only the no-arg constructor or setMaxPageCount(null) leaves it
        // null.
        this.maxPageCount = maxPageCount;
        this.task = task;
    }

    public MessageQueryTaskDo getTask() {
        return task;
    }

    public void setTask(MessageQueryTaskDo task) {
        this.task = task;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Long getMaxPageCount() {
        return maxPageCount;
    }

    public void setMaxPageCount(Long maxPageCount) {
        this.maxPageCount = maxPageCount;
    }

}
