package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The broker's offsets.retention.minutes; unset when the broker does not set it.
 */
@Data
public class OffsetInfoData {
    private Integer retention;
}
