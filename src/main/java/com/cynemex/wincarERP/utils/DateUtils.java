package com.cynemex.wincarERP.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类。服务器的时间形如 "yyyy-MM-dd HH:mm:ss.S"，界面上用 "yyyy/MM/dd[ HH:mm[:ss]]"。
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy/MM/dd";

    /**
     * Patterns tried in turn when a date string comes without its own pattern, longest first so
     * that a shorter pattern never takes only the front of a longer date.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    //当前时间
    public static String getCurrDate(String pattern) {
        return date2String(new Date(), pattern);
    }

    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }

    //格式化为 yyyy/MM/dd
    public static String changeDate(String date) {
        return changeDate(date, DEFAULT_PATTERN);
    }

    //格式化为指定格式
    public static String changeDate(String date, String outPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String pattern = findPattern(date);
        if (pattern == null) {
            return date;
        }
        return date2String(parse(date, pattern), outPattern);
    }

    //按给定格式解析后格式化为另一格式
    public static String changeDate(String date, String inPattern, String outPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date parsed = parse(date, inPattern);
        return parsed == null ? changeDate(date, outPattern) : date2String(parsed, outPattern);
    }

    /**
     * Shifts a date by amount units of a {@link Calendar} field (5 is Calendar.DATE) and gives it
     * back in the pattern it came in. Text that is no date comes back unchanged.
     */
    public static String dateChange(int field, String date, int amount) {
        String pattern = TextUtils.isEmpty(date) ? null : findPattern(date);
        if (pattern == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, pattern));
        calendar.add(field, amount);
        return date2String(calendar.getTime(), pattern);
    }

    /**
     * True when startTime is not later than endTime. A bound that is empty or no date ("不限")
     * limits nothing, so it is accepted.
     */
    public static boolean compareTime(Context context, String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        return start == null || end == null || !start.after(end);
    }

    //按给定格式比较，规则同上
    public static boolean compareTime(Context context, String pattern, String startTime, String endTime) {
        Date start = parse(startTime, pattern);
        Date end = parse(endTime, pattern);
        if (start == null) {
            start = parse(startTime);
        }
        if (end == null) {
            end = parse(endTime);
        }
        return start == null || end == null || !start.after(end);
    }

    /**
     * True when the inspection report is newer than the pricing, so the price must be made again.
     */
    public static boolean compareReportTime(String priceTime, String reportTime) {
        Date price = parse(priceTime);
        Date report = parse(reportTime);
        return price != null && report != null && report.after(price);
    }

    //从某天起（null 为今天）往后 days 天
    public static Date nextDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    //今天往后 days 天，按格式输出
    public static String nextDay(int days, String pattern) {
        return date2String(nextDay(null, days), pattern);
    }

    //本周一（yyyy/MM/dd）
    public static String getTimeOfWeekStart() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Sunday ends the week, so it goes back six days to its Monday.
        int back = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        calendar.add(Calendar.DATE, -back);
        return date2String(calendar.getTime(), DEFAULT_PATTERN);
    }

    //本月一日（yyyy/MM/dd）
    public static String getTimeOfMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return date2String(calendar.getTime(), DEFAULT_PATTERN);
    }

    private static String findPattern(String date) {
        for (String pattern : PATTERNS) {
            if (parse(date, pattern) != null) {
                return pattern;
            }
        }
        return null;
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String pattern = findPattern(date);
        return pattern == null ? null : parse(date, pattern);
    }

    private static Date parse(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        try {
            return format.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
