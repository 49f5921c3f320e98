/*
 * Bracket characters that SunFireMonitor.monitor puts around each logged field.
 */
package com.alibaba.kafka.open.util.sunfire;

public class SunFireConstants {

    public static final String RIGHT_TAG = "]";
    public static final String LEFT_TAG = "[";

}
