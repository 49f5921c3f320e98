/*
 * Formats and parses dates, finds hour and day boundaries, and pulls timestamps out of log lines.
 * The FastDateFormat instances are thread-safe and shared. The single SimpleDateFormat is not
 * thread-safe, so parseLogTimeStr locks it while parsing. Formatting and the hour methods use the
 * JVM's default time zone, while nextDay0Hour works in UTC.
 */
package com.alibaba.kafka.open.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;

public class DateUtil {
    private static final Logger logger = OnsLoggerUtil.ONS_REST_LOGGER;

    private static final FastDateFormat YYYY_MM_DD_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd");
    private static final FastDateFormat YYYY_MM_DD_HH_MM_SS_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Prints only the date part, with no time of day.
     */
    public static String defaultFormat(Date date) {
        return YYYY_MM_DD_FORMAT.format(date);
    }

    public static String detailFormat(Date date) {
        return YYYY_MM_DD_HH_MM_SS_FORMAT.format(date);
    }

    public static Date defaultParseIfParseExThenNull(String dateStr) {
        try {
            return YYYY_MM_DD_FORMAT.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long getHourTimeMillis() {
        return getHourTimeMillis(System.currentTimeMillis());
    }

    //获取当前小时的开始时间戳
    public static long getHourTimeMillis(long ms) {
        // Zeroes minutes, seconds and milliseconds in the default time zone, so 10:47:12.345
        // becomes 10:00:00.000 on the same day.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ms);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    //获取当前小时(24小时制)
    public static int getHour() {
        // Truncating below the hour leaves HOUR_OF_DAY unchanged, so the result is just the
        // current hour, from 0 to 23.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public static long nextDay0Hour() {
        long dayMs = 24 * 3600 * 1000L;
        // Whole UTC days since the epoch plus one, times the day length. The result is always a
        // UTC midnight.
        return (System.currentTimeMillis() / dayMs + 1) * dayMs;
    }

    /**
     * Adds limitHour plus one hours to now and keeps only the hour, with day and month rolling
     * over as needed. For example, limitHour 2 at 10:40 gives the 13:00:00 mark in yyyy-MM-dd
     * HH:00:00 form.
     */
    public static String calculateEndTime(int limitHour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, limitHour + 1);
        return String.format("%02d-%02d-%02d %02d:00:00", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY));
    }

    public static String getNowTimeWithFormat() {
        return YYYY_MM_DD_HH_MM_SS_FORMAT.format(new Date());
    }


    /**
     * Unboxes timestamp, so a null argument throws NullPointerException.
     */
    public static String getTimeFormatByTimestamp(Long timestamp) {
        return YYYY_MM_DD_HH_MM_SS_FORMAT.format(new Date(timestamp));
    }

    /**
     * Any failure, null input included, is caught and returns 0, so a 0 result also marks a failed
     * parse.
     */
    public static long getTimestampByTimeFormat(String time) {
        try {
            Date date = YYYY_MM_DD_HH_MM_SS_FORMAT.parse(time);
            return date.getTime();
        } catch (Exception e) {
            return 0L;
        }
    }


    /**
     * Builds a new SimpleDateFormat on each call, so it needs no lock. A null time throws on
     * unboxing.
     */
    public static String fromLongToDate(Long time) {
        //设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_FORMAT);
        //Long为毫秒值Long型
        Date date = new Date(time);
        //这样就可以输出你想要的时间格式
        return sdf.format(date);
    }


    /**
     * Returns null for null input, or on any failure after logging the error. It first looks for a
     * yyyy-MM-dd HH:mm:ss stamp in the line. Failing that, it takes the text between the first '['
     * and the first ']' and drops that text's last four characters, such as a trailing ",123".
     */
    public static Long parseLogTimeStr(String logStr) {
        try {
            if (null == logStr) {
                return null;
            }
            logger.debug("parseLogTimeStr log={}", logStr);

            // The .* at each end lets matches() succeed on a whole line. Because the leading .* is
            // greedy, the last stamp in the line is the one captured.
            String format = ".*([0-9]{4}-[0-9]{2}-[0-9]{2}\\s+[0-9]{2}:[0-9]{2}:[0-9]{2}).*";
            Pattern pattern = Pattern.compile(format);
            Matcher matcher = pattern.matcher(logStr);
            logger.debug("parseLogTimeStr log matcher={} matches={}", matcher, matcher.matches());
            String time;
            if (matcher.matches()) {
                time = matcher.group(1);
            } else {
                time = logStr.substring(logStr.indexOf("[") + 1, logStr.indexOf("]") - 4);
            }

            Date date;
            // sdf is shared across threads and SimpleDateFormat is not thread-safe, so parsing
            // must hold this lock.
            synchronized (sdf) {
                date = sdf.parse(time);
            }
            return date.getTime();
        } catch (Exception e) {
            logger.error("parseLogTimeStr log={} error", logStr, e);
        }
        return null;
    }


}
