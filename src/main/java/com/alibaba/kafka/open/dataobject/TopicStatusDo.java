/*
 * Holds a topic's total count, a last timestamp and a table of per-queue offsets. The two longs
 * default to 0, but offsetTable stays null until set, so readers must check it before iterating.
 */
package com.alibaba.kafka.open.dataobject;

import java.util.List;

public class TopicStatusDo {
    private long totalCount;
    private long lastTimeStamp;
    private List<TopicQueueOffset> offsetTable;

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }

    public void setLastTimeStamp(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    public List<TopicQueueOffset> getOffsetTable() {
        return offsetTable;
    }

    public void setOffsetTable(List<TopicQueueOffset> offsetTable) {
        this.offsetTable = offsetTable;
    }
}
