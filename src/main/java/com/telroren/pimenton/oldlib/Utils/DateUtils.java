/*
 * Static helpers for formatting and parsing dates, durations, timestamps and money amounts, plus
 * age and zodiac lookups from a month and day. Formatting and parsing build a fresh
 * SimpleDateFormat per call in the default locale and time zone. The birth year, month and day
 * getters parse through parseDate and return 1 when parsing fails. Money helpers turn cents into
 * yuan with two decimals and strip a trailing ".0" from whole numbers.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.text.TextUtils;

import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.TimeUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 星座天数
     */
    private static final int[] CONSTELLATION_DAYS = new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * 星座名称
     */
    private static final String[] CONSTELLATION_NAMES = new String[]{
            "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座"};

    public static String formatDate(Date date, String formatType) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        return sdf.format(date);
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * 格式化时间
     *  @param millisecond 毫秒
     */
    public static String formatDuration(long millisecond) {
        String str;
        // Minutes are not folded into hours: 754000 ms gives 754 s, 12 minutes and 34 seconds,
        // "12:34"; 65000 ms gives "01:05". Each field below 10 gets a leading zero.
        long second = millisecond / 1000; //转换为秒
        int temp = (int) (second / 60);// 分
        int temp_1 = (int) (second % 60); // 秒
        if (temp < 10) {
            if (temp_1 < 10) {
                str = "0" + temp + ":" + ("0" + temp_1);
            } else {
                str = "0" + temp + ":" + temp_1;
            }
        } else {
            if (temp_1 < 10) {
                str = temp + ":" + ("0" + temp_1);
            } else {
                str = temp + ":" + temp_1;
            }
        }
        return str;
    }

    /**
     * 保留小数点后几位
     *  @param d      要格式化的double值
     * @param number 保留几位小数
     */
    private static String formatDecimal(double d, int number) {
        // With number 2 the pattern is "0.00", so 1.234 becomes "1.23". Locale.US makes the
        // separator a dot, so centsToYuan can parse the text back with Double.valueOf.
        StringBuilder s = new StringBuilder("0.");
        for (int i = 0; i < number; i++) {
            s.append("0");
        }
        DecimalFormat df = new DecimalFormat(s.toString(), new DecimalFormatSymbols(Locale.US));
        return df.format(d);
    }

    public static String getCurrentTime(String formatType) {
        // Formatter comes from createDateFormat rather than a plain SimpleDateFormat constructor.
        return formatTime(formatType, System.currentTimeMillis());
    }

    /**
     * 根据月、日获取对应的星座
     *  @param month 月
     * @param day   日
     */
    public static String getConstellation(int month, int day) {
        // Month must be 1 to 12. A day before the month's entry in CONSTELLATION_DAYS picks the
        // name at month - 1, otherwise the next one: month 1, day 15 is below 20 and picks index
        // 0, day 25 picks index 1. The names table has 13 entries, so month 12 from its cutoff
        // onward reads index 12.
        return day < CONSTELLATION_DAYS[month - 1] ? CONSTELLATION_NAMES[month - 1] : CONSTELLATION_NAMES[month];
    }

    /**
     * 获取年龄
     *  @param birthDay 生日
     */
    public static int getAge(Date birthDay) throws Exception {
        // Today's fields must be read before setTime overwrites the same Calendar with the birth
        // date.
        Calendar cal = Calendar.getInstance();

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        // One year is taken off when the birthday has not come yet this year: a birth month later
        // than now, or the same month with a later day, such as day 20 when today is day 10.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    /**
     * 格式化时间
     *  @param millisecond 毫秒
     */
    public static String formatDurationChinese(long millisecond) {
        String str;
        // Same split as formatDuration with Chinese units: 65000 ms gives "01分05秒".
        long second = millisecond / 1000; //转换为秒
        int temp = (int) (second / 60);// 分
        int temp_1 = (int) (second % 60); // 秒
        if (temp < 10) {
            if (temp_1 < 10) {
                str = "0" + temp + ("分0" + temp_1 + "秒");
            } else {
                str = "0" + temp + ("分" + temp_1 + "秒");
            }
        } else {
            if (temp_1 < 10) {
                str = temp + ("分0" + temp_1 + "秒");
            } else {
                str = temp + ("分" + temp_1 + "秒");
            }
        }
        return str;
    }

    /**
     * 获取后天的日期
     *  @return          日期
     */
    public static String getDayAfterTomorrow() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so the last day of a month moves into the
        // next month.
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = calendar.getTime();
        return format.format(date);
    }

    /**
     * 分转元，保留两位小数
     *  @param cents 分
     *  @return 元
     */
    public static Double centsToYuan(double cents) {
        // Zero or negative cents return 0.0; otherwise 12345 cents becomes 123.45 after
        // formatDecimal rounds to two places.
        Double money = 0.0;
        if (cents > 0) {
            money = Double.valueOf(formatDecimal(cents / 100, 2));
        }
        return money;
    }

    /**
     * 获取当前时间
     *
     * @return 按 formatType 格式化的当前时间
     */
    public static String getCurrentDate(String formatType) {
        return new SimpleDateFormat(formatType).format(new Date());
    }

    /**
     * 获取当前时间戳（精确到秒）
     *  @return 毫秒时间戳字符串，解析失败返回 null
     */
    public static String getTimestamp() {
        // Formatting to seconds and parsing back drops the milliseconds of the current time; the
        // result is the millisecond count as text, or null if parsing fails.
        String timeStamp = null;
        //"yyyy-MM-dd HH:mm:ss "用来格式化日期的输出，其中MM必须大写
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        //获得系统时间（也可以自己写时间，但是需要具体到秒，毫秒已经被置零）
        Date date = new Date(System.currentTimeMillis());
        //使用SimpleDateFormat的format()方法，按给定的格式，将日期转换为字符串
        String formatDate = sdf.format(date);
        LoggerFacade.logWtfMessage("----------时间：--------" + formatDate);
        try {
            //把一个格式化后的字符串解析成日期，然后使用getTime（）方法将日期转换成毫秒数
            timeStamp = String.valueOf(sdf.parse(formatDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LoggerFacade.logWtfMessage("----------时间戳：--------" + timeStamp);
        return timeStamp;
    }

    /**
     * 格式化日期
     *
     * @param date 时间
     * @param formatStr 格式
     */
    public static String formatDateByPattern(Date date, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(date);
    }

    /**
     * 获得生日的日（yyyy-MM-dd）
     *
     * @return 日，解析失败返回 1
     */
    public static int getBirthDay(String date) {
        Calendar calendar = Calendar.getInstance();
        // Starts at 1 so a failed parse still returns a usable day; Calendar.DATE is the day of
        // the month.
        int birthDay = 1;
        try {
            Date time = DateUtils.parseDate(date, "yyyy-MM-dd");
            calendar.setTime(time);
            birthDay = calendar.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthDay;
    }

    /**
     * 获得生日的日
     *
     * @return 日，解析失败返回 1
     */
    public static int getBirthDay(String date, String formatType) {
        Calendar calendar = Calendar.getInstance();
        int birthDay = 1;
        try {
            Date time = DateUtils.parseDate(date, formatType);
            calendar.setTime(time);
            birthDay = calendar.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthDay;
    }

    /**
     * 获取两个时间的差值
     *
     * @return 差值（毫秒）
     */
    public static long getTimeDifference(long formerTime, long nowtime) {
        long dateOffset;
        long hourOffset;
        long minuteOffset;
        long secondOffset;
        // The absolute difference, so argument order does not matter; the result is in
        // milliseconds.
        long timeDifference = nowtime < formerTime ? formerTime - nowtime : nowtime - formerTime;
        dateOffset = timeDifference / (1000 * 60 * 60 * 24);//获取相差天数
        hourOffset = timeDifference / (1000 * 60 * 60);//获取相差小时
        minuteOffset = timeDifference / (1000 * 60);//获取相差分钟
        secondOffset = timeDifference / (1000);//获取相差秒数


        return timeDifference;
    }

    /**
     * 获取两个时间的差值文本
     *
     * @return 有分钟时显示 分:秒，否则只显示秒
     */
    public static String getTimeDifferenceText(long formerTime, long nowtime) {
        long minuteOffset;
        long secondOffset;
        long timeDifference = nowtime < formerTime ? formerTime - nowtime : nowtime - formerTime;
        minuteOffset = timeDifference / (1000 * 60);//获取相差分钟
        // Seconds are the remainder after whole minutes, without zero padding: 125000 ms gives 2
        // minutes and 5 seconds, "2:5"; 45000 ms gives "45"; under one second gives "0".
        secondOffset = (timeDifference / (1000) - 60 * minuteOffset);//获取相差秒数
        if (minuteOffset != 0) {
            return minuteOffset + ":" + secondOffset;
        } else if (secondOffset != 0) {
            return "" + secondOffset;
        } else {
            return "0";
        }
    }

    public static String formatTime(String formatType, long millis) {
        // Formatting uses the current default time zone for the given millisecond instant.
        SimpleDateFormat sdf = createDateFormat(formatType);
        Date date = new Date(millis);
        return sdf.format(date);
    }

    /**
     * 获得当前生日的月
     *
     * @param date 日期字符串（yyyy-MM-dd）
     * @return 月，解析失败返回 1
     */
    public static int getBirthMonth(String date) {
        Calendar calendar = Calendar.getInstance();
        int birthDay = 1;
        try {
            Date time = DateUtils.parseDate(date, "yyyy-MM-dd");
            calendar.setTime(time);
            // Calendar months start at 0, so 1 is added to return 1 to 12.
            birthDay = calendar.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthDay;
    }

    /**
     * 获得当前生日的月
     *
     * @param date 日期字符串
     * @param formatType 格式
     * @return 月，解析失败返回 1
     */
    public static int getBirthMonth(String date, String formatType) {
        Calendar calendar = Calendar.getInstance();
        int birthDay = 1;
        try {
            Date time = DateUtils.parseDate(date, formatType);
            calendar.setTime(time);
            birthDay = calendar.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthDay;
    }

    private static SimpleDateFormat createDateFormat(String formatType) {
        // Starts from the locale's default date format and then replaces its pattern with
        // formatType.
        SimpleDateFormat dateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        dateFormat.applyPattern(formatType);
        return dateFormat;
    }


    /**
     * 获取当前日期
     *
     * @return yyyy-MM-dd
     */
    public static String getToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    /**
     * 获取明天的日期
     *  @return yyyy-MM-dd
     */
    public static String getTomorrow() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = calendar.getTime();
        return format.format(date);
    }

    /**
     * 获得当前生日的年
     *  @param date 日期字符串
     * @param pattern 格式
     * @return 年，解析失败返回 1
     */
    public static int getBirthYear(String date, String pattern) {
        Calendar calendar = Calendar.getInstance();
        int birthDay = 1;
        try {
            Date time = DateUtils.parseDate(date, pattern);
            calendar.setTime(time);
            birthDay = calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthDay;
    }

    /**
     * 获取昨天
     *  @return          日期
     */
    public static String getYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = calendar.getTime();
        return format.format(date);
    }

    /**
     * 获得当前生日的年
     *
     * @return 年，解析失败返回 1
     */
    public static int getBirthYear(String date) {
        Calendar calendar = Calendar.getInstance();
        int birthDay = 1;
        try {
            Date time = DateUtils.parseDate(date, "yyyy-MM-dd");
            calendar.setTime(time);
            birthDay = calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthDay;
    }

    public static String formatMoney(double money) {
        // Input is in cents: 10000 becomes 100.0 and prints as "100", 12345 prints as "123.45",
        // and zero or negative gives "0".
        return formatNumber(centsToYuan(money));
    }

    public static Date normalizeDate(long dateTime, String dateFormat) throws ParseException {
        // Formatting and reparsing drops every field the pattern lacks; with "yyyy-MM-dd" the
        // result is local midnight of that day.
        String dateString = formatDate(new Date(dateTime), dateFormat);
        return parseDate(dateString, dateFormat);
    }

    public static String normalizeTime(long dateTime, String dateFormat) throws ParseException {
        return formatDate(normalizeDate(dateTime, dateFormat), dateFormat);
    }

    public static String formatRelativeTime(long time) {
        String relativeTime = "";
        // Zero means no time and yields an empty string instead of a formatted date.
        if (time == 0) {
            return relativeTime;
        }
        Date date = new Date();
        date.setTime(time);//时间戳，毫秒
        Date now = new Date();//当前本地时间
        // The Date constructor normalises day 0 to the last day of the previous month, so this is
        // yesterday even on the first of a month.
        Date yesterday = new Date(now.getYear(), now.getMonth(), now.getDate() - 1);
        //今天
        if (date.getYear() == now.getYear() && date.getMonth() == now.getMonth() && date.getDate() == now.getDate()) {
            relativeTime = TimeUtils.TODAY_FORMAT.format(date);
        } else if (date.getYear() == yesterday.getYear() && date.getMonth() == yesterday.getMonth() && date.getDate() == yesterday.getDate()) {
            relativeTime = "昨天" + " " + TimeUtils.TODAY_FORMAT.format(date);
        }
        // Anything that is neither today nor yesterday, including future days, falls back to the
        // default format.
        return TextUtils.isEmpty(relativeTime) ? TimeUtils.DEFAULT_FORMAT.format(date) : relativeTime;
    }

    public static String timeToStamp(String time) {
        //"yyyy-MM-dd HH:mm:ss "用来格式化日期的输出，其中MM必须大写
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String ts = null;
        try {
            //把一个格式化后的字符串解析成日期，然后使用getTime（）方法将日期转换成毫秒数
            ts = String.valueOf(sdf.parse(time).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public static Date parseDate(String dateString, String format) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.parse(dateString);
    }

    public static long parseTimestamp(String dateString, String format) throws ParseException {
        Date date = parseDate(dateString, format);
        if (date == null) {
            return 0L;
        }
        return toMillis(date);
    }

    /**
     * 时间戳转换成字符串
     *
     * @param time 毫秒时间戳
     * @return yyyy-MM-dd HH:mm
     */
    public static String formatTimestamp(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Long.valueOf throws NumberFormatException for text that is not a whole number.
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc));
    }

    /**
     * 时间戳转换成字符串
     *
     * @param time 毫秒时间戳
     * @param dateFormat 格式
     */
    public static String formatTimestamp(String time, String dateFormat) {
        SimpleDateFormat sdr = new SimpleDateFormat(dateFormat);
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc));
    }

    /**
     * 整数值去掉小数部分，否则原样返回
     *
     * @param money 数值
     */
    public static String formatNumber(double money) {
        // Whole values lose the ".0": 3.0 gives "3", 3.5 stays "3.5". Values beyond int range
        // saturate the cast, never match, and keep the double's text.
        String text = String.valueOf(money);
        int temp = (int) money;
        if (money == temp) {
            text = String.valueOf(temp);
        }

        return text;
    }
}
