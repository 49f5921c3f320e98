package com.alibaba.kafka.open.dataobject;

/**
 * An instance's VIP information. The code names it only as a type.
 */
public class KafkaInstanceVipInfo {
}
