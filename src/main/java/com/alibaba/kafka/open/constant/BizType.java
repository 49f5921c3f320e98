/*
 * Names four business operation types as string constants: two topic operations, one partition
 * operation and one subscription operation.
 */
package com.alibaba.kafka.open.constant;

public class BizType {
    public static final String CREATE_TOPIC = "CreateTopic";
    public static final String DELETE_TOPIC = "DeleteTopic";
    public static final String ADD_PARTITION = "AddPartition";
    public static final String CREATE_SUBSCRIPTION = "CreateSubscription";
}
