package com.alibaba.kafka.open.dataobject;

/**
 * One queue's offsets in a topic status. The code names it only as a type.
 */
public class TopicQueueOffset {
}
