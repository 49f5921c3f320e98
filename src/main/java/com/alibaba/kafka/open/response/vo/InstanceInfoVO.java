package com.alibaba.kafka.open.response.vo;

/**
 * An instance in the console summary. The code names it only as a type.
 */
public class InstanceInfoVO {
}
