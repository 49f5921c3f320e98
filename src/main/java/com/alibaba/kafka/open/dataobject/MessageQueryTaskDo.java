/*
 * Describes a message query over one topic and a time window, split into pages of pageSize. Queues
 * are registered one at a time through addQueueOffset. Each call appends a queue to queueList and
 * a matching offset range to offsetList at the same index. It also keeps maxMsgCount as the
 * running total of messages across every registered range. The order of addQueueOffset calls
 * therefore fixes how each range's starting position is numbered.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.rocketmq.common.message.MessageQueue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageQueryTaskDo implements Serializable {

    private String topic;
    private long beginTime;
    private long endTime;
    /**
     * Running total of inclusive offset-range sizes. addQueueOffset both reads it, as the start
     * for the next range, and increments it.
     */
    private long maxMsgCount = 0;
    /**
     * Not derived anywhere here; it stays 0 until setMaxPageCount is called.
     */
    private long maxPageCount = 0;
    private int pageSize = 20;
    private List<MessageQueue> queueList = new ArrayList<MessageQueue>();
    private List<QueueOffsetDo> offsetList = new ArrayList<QueueOffsetDo>();

    public MessageQueryTaskDo() {

    }

    public MessageQueryTaskDo(String topic, int pageSize, long beginTime,
                              long endTime) {
        this.pageSize = pageSize;
        this.topic = topic;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    /**
     * Adds three queues, each with the one-offset range 1..1. Each range counts 1 message, the
     * ranges are recorded with preceding totals 0, 1 and 2, and maxMsgCount ends at 3. The process
     * then exits with status 1.
     */
    public static void main(String[] args) {
        MessageQueryTaskDo taskDo = new MessageQueryTaskDo();
        taskDo.addQueueOffset(new MessageQueue("a", "b", 1), 1, 1);
        taskDo.addQueueOffset(new MessageQueue("a", "b", 2), 1, 1);
        taskDo.addQueueOffset(new MessageQueue("a", "b", 3), 1, 1);
        QueueOffsetDo temp = taskDo.getOffsetList().get(0);
        System.exit(1);
    }

    /**
     * 记录队列及其offset区间，消息数累加到maxMsgCount
     */
    public void addQueueOffset(MessageQueue mq, long beginOffset, long endOffset) {
        queueList.add(mq);
        long count = 0;
        // Ranges are inclusive, so equal offsets count as one message. A range whose end is before
        // its begin adds zero instead of a negative count.
        if (endOffset >= beginOffset) {
            count = endOffset - beginOffset + 1;
        }

        // The last argument is the total before this queue is counted. Adding 10..19 and then 0..4
        // records 0 and then 10, and leaves maxMsgCount at 15.
        offsetList.add(new QueueOffsetDo(beginOffset, endOffset, count,
                this.maxMsgCount));
        this.maxMsgCount += count;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getMaxPageCount() {
        return maxPageCount;
    }

    public void setMaxPageCount(long maxPageCount) {
        this.maxPageCount = maxPageCount;
    }

    public long getMaxMsgCount() {
        return maxMsgCount;
    }

    /**
     * Overwrites the running total, and later addQueueOffset calls continue counting from whatever
     * value is set here.
     */
    public void setMaxMsgCount(long maxMsgCount) {
        this.maxMsgCount = maxMsgCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the live list, so entries added through it get no offsetList entry and change no
     * count.
     */
    public List<MessageQueue> getQueueList() {
        return queueList;
    }

    public List<QueueOffsetDo> getOffsetList() {
        return offsetList;
    }

}
