package com.alibaba.kafka.open.dataobject.migrationentity;

import lombok.Data;

/**
 * The consumer offsets retention part of the export file.
 */
@Data
public class OffsetInfo {
    private OffsetInfoData data;
}
