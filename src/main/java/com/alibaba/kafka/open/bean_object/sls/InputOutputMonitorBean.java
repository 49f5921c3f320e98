/*
 * Monitoring record holding a pid, a user id, and summed input and output byte counts.
 */
package com.alibaba.kafka.open.bean_object.sls;

public class InputOutputMonitorBean extends BaseAgentMonitorDo {
    private int pid;
    private long userId;
    private double inputSumBytes;
    private double outputSumBytes;

    @Override
    public boolean checkHasData() {
        // The byte fields default to 0 here, not -1 as in the sibling records, so this returns
        // true even when neither sum was set; only a negative value makes it false.
        return inputSumBytes >= 0 && outputSumBytes >= 0;
    }

    @Override
    public String getItemName() {
        return "instanceSumFlowItem";
    }

    @Override
    public String getSqlField() {
        // All four listed names are fields of this class.
        return "pid,userId,inputSumBytes,outputSumBytes";
    }

    public int getPid() {
        return pid;
    }

    public long getUserId() {
        return userId;
    }

    public double getInputSumBytes() {
        return inputSumBytes;
    }

    public double getOutputSumBytes() {
        return outputSumBytes;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setInputSumBytes(double inputSumBytes) {
        this.inputSumBytes = inputSumBytes;
    }

    public void setOutputSumBytes(double outputSumBytes) {
        this.outputSumBytes = outputSumBytes;
    }
}
