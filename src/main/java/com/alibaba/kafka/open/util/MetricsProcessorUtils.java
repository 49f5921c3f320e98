/*
 * Declares an empty class with no fields or methods.
 */
package com.alibaba.kafka.open.util;

public class MetricsProcessorUtils {

}
