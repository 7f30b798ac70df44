package com.dalnovia.app.social.vectorcore.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers: age and star sign from a birthday, date differences, and the display formats used
 * in lists and chats. Birthdays are "yyyy-MM-dd" strings (anything after the date is ignored).
 */
public class DateUtils {

    private static final String PATTERN_YYYYMMDD = "yyyy-MM-dd";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final String[] STAR_NAMES = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * Day of the month on which the next sign begins, for January … December.
     */
    private static final int[] STAR_EDGE_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    private DateUtils() {
    }

    /**
     * Parses {@code date} with {@code pattern}; null when the text is empty or does not match.
     */
    public static Date switchDate(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Calendar set to the "yyyy-MM-dd" date {@code str}; null when it cannot be read.
     */
    public static Calendar strToCalendar(String str) {
        Date date = switchDate(str, PATTERN_YYYYMMDD);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Full years between the "yyyy-MM-dd" birthday and today; 0 when the birthday is missing,
     * unreadable or in the future.
     */
    public static int getAge(String birthday) {
        Calendar birth = strToCalendar(birthday);
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        if (birth.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int birthMonth = birth.get(Calendar.MONTH);
        if (nowMonth < birthMonth
                || (nowMonth == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            // Birthday not reached yet this year.
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * Chinese name of the star sign (星座) of the "yyyy-MM-dd" birthday, e.g. "白羊座" for
     * 1995-04-02; "" when the birthday cannot be read.
     */
    public static String getStarCN(String birthday) {
        Calendar birth = strToCalendar(birthday);
        if (birth == null) {
            return "";
        }
        int month = birth.get(Calendar.MONTH);
        int day = birth.get(Calendar.DAY_OF_MONTH);
        return day < STAR_EDGE_DAYS[month] ? STAR_NAMES[month] : STAR_NAMES[month + 1];
    }

    /**
     * Remaining time as text such as "2天3小时15分钟" (leading zero units left out, "0分钟" when
     * under a minute). {@code time} is a span in ms; a value that is a point in time (epoch ms,
     * from 2001 on) is taken as the end, and the span from now to it is shown.
     */
    public static String getDatePoor(long time) {
        long span = time;
        if (time > 1_000_000_000_000L) {
            span = time - System.currentTimeMillis();
        }
        if (span < 0) {
            span = 0;
        }
        long day = span / DAY;
        long hour = span % DAY / HOUR;
        long min = span % DAY % HOUR / MINUTE;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        if (day > 0 || hour > 0) {
            sb.append(hour).append("小时");
        }
        sb.append(min).append("分钟");
        return sb.toString();
    }

    /**
     * How long ago {@code date} was: "刚刚" (under a minute or in the future), "N分钟前", "N小时前",
     * "昨天", "N天前" (up to 30 days), else "yyyy-MM-dd". Null gives "".
     */
    public static String getFormDate(Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        long days = diff / DAY;
        if (days == 1) {
            return "昨天";
        }
        if (days <= 30) {
            return days + "天前";
        }
        return new SimpleDateFormat(PATTERN_YYYYMMDD, Locale.getDefault()).format(date);
    }

    /**
     * Number of calendar days from {@code startTime} to {@code endTime}, both read with
     * {@code pattern} (negative when the end comes first); 0 when either cannot be read.
     */
    public static int daysOfTwo(String startTime, String endTime, String pattern) {
        Date start = switchDate(startTime, pattern);
        Date end = switchDate(endTime, pattern);
        if (start == null || end == null) {
            return 0;
        }
        Calendar startDay = Calendar.getInstance();
        startDay.setTime(start);
        clearTime(startDay);
        Calendar endDay = Calendar.getInstance();
        endDay.setTime(end);
        clearTime(endDay);
        // Rounded, so a daylight-saving hour does not lose a day.
        return (int) Math.round((endDay.getTimeInMillis() - startDay.getTimeInMillis()) / (double) DAY);
    }

    /**
     * Chat time label for the epoch-ms {@code time}: "HH:mm" for today, "MM-dd HH:mm" for another
     * day of this year, "yyyy-MM-dd HH:mm" for an earlier year. Null gives "".
     */
    public static String parserDateHHmm_MMddHHmm(Long time) {
        if (time == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        String pattern;
        if (now.get(Calendar.YEAR) != target.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != target.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(target.getTime());
    }

    /**
     * "yyyy-MM-dd" of the epoch-ms {@code time}.
     */
    public static String getYYYYMMDD(long time) {
        return new SimpleDateFormat(PATTERN_YYYYMMDD, Locale.getDefault()).format(new Date(time));
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
