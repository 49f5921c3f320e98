package com.alibaba.kafka.open.enums;

/**
 * The outcome of a console operation, carried by results and by KafkaException.
 */
public enum KafkaStatusEnum {
    SUCCESS,
    ONS_SYSTEM_ERROR,
    BIZ_FIELD_CHECK_INVALID,
    BIZ_INSTANCE_PAIDTYPE_NOT_SUPPORT,
    BIZ_INSTANCE_BASIC_INFO_ERROR,
    BIZ_CONNECTOR_TASK_IMAGE_ADDR_ERROR
}
