package com.alibaba.kafka.open.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats dates.
 */
public class DateFormater {

    /**
     * The date in this machine's time zone, in a SimpleDateFormat pattern.
     */
    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
