/*
 * Monitoring record for a cold-storage size and a disk count, where -1 marks a value that was
 * never set.
 */
package com.alibaba.kafka.open.bean_object.sls;

public class InstanceColdStorageMonitorDo extends BaseAgentMonitorDo {
    double coldStoreGb = -1;
    int diskNum = -1;

    @Override
    public boolean checkHasData() {
        // Needs a size of zero or more and at least one disk. For example, coldStoreGb 0.0 with
        // diskNum 2 passes, while diskNum 0 or the default -1 fails.
        return coldStoreGb >= 0 && diskNum > 0;
    }

    @Override
    public String getItemName() {
        return "diskColdUsageItem";
    }

    @Override
    public String getSqlField() {
        return "userId,coldStoreGb,diskNum";
    }

    public double getColdStoreGb() {
        return coldStoreGb;
    }

    public int getDiskNum() {
        return diskNum;
    }

    public void setColdStoreGb(double coldStoreGb) {
        this.coldStoreGb = coldStoreGb;
    }

    public void setDiskNum(int diskNum) {
        this.diskNum = diskNum;
    }
}
