/*
 * Request naming a topic and the number of partitions to add to it.
 */
package com.alibaba.kafka.open.request;

public class AddPartitionRequest extends BaseRequest {
    private String topic;
    /**
     * 要添加的分区数量
     * 最终要添加之后的数量为addPartitionNum + 当前分区数量
     */
    private int addPartitionNum;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getAddPartitionNum() {
        return addPartitionNum;
    }

    /**
     * This is an increment, not a target: a topic at 12 partitions with 4 set here ends at 16.
     */
    public void setAddPartitionNum(int addPartitionNum) {
        this.addPartitionNum = addPartitionNum;
    }
}
