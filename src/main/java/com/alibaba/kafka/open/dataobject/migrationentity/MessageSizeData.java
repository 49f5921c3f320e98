package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The smallest and largest max.message.bytes of the topics that set it.
 */
@Data
public class MessageSizeData {
    private Integer max;

    private Integer min;
}
