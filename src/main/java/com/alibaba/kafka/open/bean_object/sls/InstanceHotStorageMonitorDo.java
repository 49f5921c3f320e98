/*
 * Monitoring record for a hot-storage size and a disk count, where -1 marks a value that was never
 * set.
 */
package com.alibaba.kafka.open.bean_object.sls;

public class InstanceHotStorageMonitorDo extends BaseAgentMonitorDo {
    double hotStoreGb = -1;
    int diskNum = -1;

    @Override
    public boolean checkHasData() {
        // Needs a size of zero or more and at least one disk. For example, hotStoreGb 0.0 with
        // diskNum 1 passes, while diskNum 0 fails.
        return hotStoreGb >= 0 && diskNum > 0;
    }

    @Override
    public String getItemName() {
        return "diskUsageItem";
    }

    @Override
    public String getSqlField() {
        return "userId,hotStoreGb,diskNum";
    }

    public double getHotStoreGb() {
        return hotStoreGb;
    }

    public int getDiskNum() {
        return diskNum;
    }

    public void setHotStoreGb(double hotStoreGb) {
        this.hotStoreGb = hotStoreGb;
    }

    public void setDiskNum(int diskNum) {
        this.diskNum = diskNum;
    }
}
