/*
 * Monitoring record for a single output byte count, where the default -1 means it was never set.
 */
package com.alibaba.kafka.open.bean_object.sls;

public class InstanceOutputMonitorDo extends BaseAgentMonitorDo {
    double outputBytes = -1;

    @Override
    public boolean checkHasData() {
        // Zero counts as data; only a negative value, such as the untouched default -1, fails.
        return outputBytes >= 0;
    }

    @Override
    public String getItemName() {
        return "instanceOutputItem";
    }

    @Override
    public String getSqlField() {
        return "userId,outputBytes";
    }

    public double getOutputBytes() {
        return outputBytes;
    }

    public void setOutputBytes(double outputBytes) {
        this.outputBytes = outputBytes;
    }
}
