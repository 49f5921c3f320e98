package com.alibaba.kafka.open.dataobject;

/**
 * A tagged resource in a tag listing. The code names it only as a type.
 */
public class KafkaTagsDO {
}
