/*
 * Carries a list of risk report results and a separate total count. The total is a plain field and
 * is not derived from the list, so it can differ from the list's size.
 */
package com.alibaba.kafka.open.response.vo;

import com.alibaba.kafka.open.dataobject.risk.RiskInfoProfessionReportResult;

import java.util.List;

public class RiskInfoVo {

    private List<RiskInfoProfessionReportResult> kafkaRiskDoList;
    private long total;

    /**
     * Prints the list through its own toString, so the output grows with the number of entries.
     */
    @Override
    public String toString() {
        return "RiskInfoVo{" +
                "kafkaRiskDoList=" + kafkaRiskDoList +
                ", total=" + total +
                '}';
    }

    public List<RiskInfoProfessionReportResult> getKafkaRiskDoList() {
        return kafkaRiskDoList;
    }

    public void setKafkaRiskDoList(List<RiskInfoProfessionReportResult> kafkaRiskDoList) {
        this.kafkaRiskDoList = kafkaRiskDoList;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
