/*
 * Monitoring record for a single input byte count, where the default -1 means it was never set.
 */
package com.alibaba.kafka.open.bean_object.sls;

public class InstanceInputMonitorDo extends BaseAgentMonitorDo {
    double inputBytes = -1;

    @Override
    public boolean checkHasData() {
        // Zero counts as data; only a negative value, such as the untouched default, fails.
        return inputBytes >= 0;
    }

    @Override
    public String getItemName() {
        return "instanceInputItem";
    }

    @Override
    public String getSqlField() {
        return "userId,inputBytes";
    }

    public double getInputBytes() {
        return inputBytes;
    }

    public void setInputBytes(double inputBytes) {
        this.inputBytes = inputBytes;
    }
}
