/*
 * Bill totals for one instance: write and read traffic, public-network traffic, storage and
 * partition count. checkHasData gives the whole object to Tools.checkDeclaredFieldNotNull, and
 * toString lists each field in a fixed text form.
 */
package com.alibaba.kafka.open.bean_object.serverless_charge;

import com.alibaba.kafka.open.util.Tools;

public class ServerlessBillBo {
    private String instanceId;//实例id
    /**
     * The write and read values are Long while public-network traffic and storage are Double, so
     * fractional traffic cannot be stored in these two.
     */
    private Long ioWriteMB;//写
    private Long ioReadMB;//读
    private Double pubNetGB;//公网
    private Double storageGb;//存储
    private Integer partitionNum;//分区数

    public boolean checkHasData(){
        // Anything thrown is caught and thrown again unchanged, so the caller sees the same
        // exception it would see without the try block.
        try {

            return Tools.checkDeclaredFieldNotNull(this);
        }catch (Throwable throwable){
            throw throwable;
        }
    }

    /**
     * Leaves every field except instanceId null, which is what checkHasData then inspects.
     */
    public ServerlessBillBo(String instanceId) {
        this.instanceId = instanceId;

    }

    public String getInstanceId() {
        return instanceId;
    }

    public Long getIoWriteMB() {
        return ioWriteMB;
    }

    public Long getIoReadMB() {
        return ioReadMB;
    }

    public Double getPubNetGB() {
        return pubNetGB;
    }

    public Double getStorageGb() {
        return storageGb;
    }

    public Integer getPartitionNum() {
        return partitionNum;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setIoWriteMB(Long ioWriteMB) {
        this.ioWriteMB = ioWriteMB;
    }

    public void setIoReadMB(Long ioReadMB) {
        this.ioReadMB = ioReadMB;
    }

    public void setPubNetGB(Double pubNetGB) {
        this.pubNetGB = pubNetGB;
    }

    public void setStorageGb(Double storageGb) {
        this.storageGb = storageGb;
    }

    public void setPartitionNum(Integer partitionNum) {
        this.partitionNum = partitionNum;
    }

    @Override
    public String toString() {
        // Builds the text from the getters; a null field prints as the word null.
        return "ServerlessBillBo(instanceId=" + this.getInstanceId() + ", ioWriteMB=" + this.getIoWriteMB() + ", ioReadMB=" + this.getIoReadMB() + ", pubNetGB=" + this.getPubNetGB() + ", storageGb=" + this.getStorageGb() + ", partitionNum=" + this.getPartitionNum() + ")";
    }

    /**
     * No-argument constructor; every field, instanceId included, starts as null.
     */
    public ServerlessBillBo() {
    }
}
