package com.alibaba.kafka.open.response.vo;

/**
 * A topic's count in a region's top list. The code names it only as a type.
 */
public class TopicCountInfoVO {
}
