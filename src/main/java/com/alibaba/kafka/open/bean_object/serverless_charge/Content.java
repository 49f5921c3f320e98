/*
 * Holds a map of per-broker traffic totals, keyed by an Integer. The map stays null until the
 * setter is called.
 */
package com.alibaba.kafka.open.bean_object.serverless_charge;

import java.util.Map;

public class Content {
    /**
     * Nothing ties the map key to the brokerId inside each value; a caller must keep the two in
     * step.
     */
    private Map<Integer,BrokerInfo> brokerInfoMap;

    /**
     * Returns the stored map itself, so changes made through it show up in this object.
     */
    public Map<Integer, BrokerInfo> getBrokerInfoMap() {
        return brokerInfoMap;
    }

    public void setBrokerInfoMap(Map<Integer, BrokerInfo> brokerInfoMap) {
        this.brokerInfoMap = brokerInfoMap;
    }

    /**
     * Per-broker record with a version number and running totals of input and output bytes. The
     * totals are long, so a byte count larger than int can hold fits.
     */
    public static class BrokerInfo{
        private int brokerId;
        private int version;
        private long inputSumBytes;
        private long outputSumBytes;

        public int getBrokerId() {
            return brokerId;
        }

        public int getVersion() {
            return version;
        }

        public long getInputSumBytes() {
            return inputSumBytes;
        }

        public long getOutputSumBytes() {
            return outputSumBytes;
        }

        public void setBrokerId(int brokerId) {
            this.brokerId = brokerId;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setInputSumBytes(long inputSumBytes) {
            this.inputSumBytes = inputSumBytes;
        }

        public void setOutputSumBytes(long outputSumBytes) {
            this.outputSumBytes = outputSumBytes;
        }
    }
}
