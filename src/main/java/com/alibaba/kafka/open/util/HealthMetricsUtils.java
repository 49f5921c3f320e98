/*
 * Aggregates one numeric field across a list, reading it through a caller-given function and
 * treating null values as zero. It also splits strings, returning an empty array for empty input.
 */
package com.alibaba.kafka.open.util;

import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

public class HealthMetricsUtils {

    /**
     * Integer division truncates, so values 1, 2 and 2 give 5 / 3 = 1. An empty list leaves count
     * at zero and throws ArithmeticException.
     */
    public static <T> int dataAvg(List<T> dataList, Function<T, Integer> fn) {
        int sum = 0;
        int count = 0;
        for (T data : dataList) {
            sum += transferNull(fn.apply(data));
            count++;
        }
        int avg = sum / count;
        return avg;
    }

    /**
     * The running maximum starts at 0, so an empty list or all-negative values return 0; dataMax
     * behaves the same way.
     */
    public static <T> double dataMax4Double(List<T> dataList, Function<T, Double> fn) {
        double max = 0;
        for (T data : dataList) {
            max = Math.max(transferNull(fn.apply(data)), max);
        }
        return max;
    }

    public static <T> int dataMax(List<T> dataList, Function<T, Integer> fn) {
        int max = 0;
        for (T data : dataList) {
            max = Math.max(transferNull(fn.apply(data)), max);
        }
        return max;
    }

    public static <T> double dataSum(List<T> dataList, Function<T, Double> fn) {
        double sum = 0.0;
        for (T data : dataList) {
            sum += transferNull(fn.apply(data));
        }
        return sum;
    }

    public static Double transferNull(Double input) {
        return null == input ? 0.0 : input;
    }

    public static int transferNull(Integer input){
        return null == input ? 0 : input;
    }

    /**
     * Null or empty input gives an empty array. Otherwise String.split treats separator as a
     * regular expression, so "." must be escaped, and trailing empty strings are dropped.
     */
    public static String[] split(String str, String separator) {
        if (StringUtils.isEmpty(str)) {
            return new String[0];
        }
        return str.split(separator);
    }

}
