package com.alibaba.kafka.open.dataobject;

/**
 * A topic's consumption statistics, for topic operations. The code names it only as a type.
 */
public class TopicConsumeStatsDo {
}
