package com.alibaba.kafka.open.dataobject.risk;

/**
 * A risk found on a professional instance. The code names it only as a type.
 */
public class RiskInfoProfessionReportResult {
}
