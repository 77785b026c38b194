/*
 * Converts between Date objects and date strings in fixed patterns, computes day, month and year
 * differences between such strings, and shifts the current or a given moment by whole days, months
 * or years. Each formatter is built fresh inside the call that uses it, so no parsing state
 * carries from one call to the next, and all use the default time zone and locale. The parse
 * helpers fall back differently on bad input (null, zero or the current time), so a caller must
 * know which fallback its method uses. The add...Formatted methods run Calendar.add and then hand
 * the result to formatYyyyMMdd or the private yyyy and yyyyMM formatters.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Set by currentTimestamp and addDaysDashed to the formatter each of them just built.
     */
    static SimpleDateFormat lastFormat;


    /**
     * 返回格式为yyyyMMdd的字符串表示
     *
     * @param date
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatYyyyMMdd(Date date) {
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }

    /**
     * 将yyyy-MM-dd格式的字符串解析为Date类型
     *
     * @param stringTime
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseDashedDate(String stringTime) {
        Date result = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // DateFormat.parse(String) reads from the start and ignores trailing text, and the
            // default lenient mode rolls out-of-range fields forward, so a month of 13 lands in
            // January of the next year instead of failing.
            result = format.parse(stringTime);
        } catch (ParseException e) {
            // On failure the stack trace is printed and result stays null, so the caller receives
            // null rather than an exception.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将yyyyMMdd格式的字符串解析为Date类型
     *
     * @param stringTime
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseCompactDate(String stringTime) {
        Date result = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        try {
            // Same behaviour as parseDashedDate: trailing text ignored, out-of-range fields rolled
            // over, null on failure.
            result = format.parse(stringTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param date1 yyyyMMdd格式
     * @param date2 yyyyMMdd格式
     * @return
     */
    public static int daysBetween(String date1, String date2) {
        int days = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            // Both strings parse to local midnight; the calendars only carry those instants
            // through to getTimeInMillis.
            calendar1.setTime(format.parse(date1));
            calendar2.setTime(format.parse(date2));
            long time1 = calendar1.getTimeInMillis();
            long time2 = calendar2.getTimeInMillis();
            // Dividing by 86,400,000 ms and rounding absorbs daylight-saving shifts: a span
            // holding a 23-hour day gives 23/24 ≈ 0.96, which rounds to 1. The sign follows
            // argument order, so date2 before date1 gives a negative count.
            long between_days = Math.round((time2 - time1) / (1000.0 * 60 * 60 * 24));
            days = (int) between_days;
        } catch (ParseException e) {
            // A parse failure leaves days at 0, the same answer as two equal dates.
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 计算两个日期之间相差的月份
     *
     * @param date1 （yyyyMM）格式
     * @param date2 （yyyyMM）格式
     * @return
     */
    public static int monthsBetween(String date1, String date2) {
        int months = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime(format.parse(date1));
            calendar2.setTime(format.parse(date2));
            // Calendar.MONTH is zero-based, but only differences are used. From month 11 to month
            // 2 of the next year, MONTH gives 10 and 1, so (1 − 10) + 1 × 12 = 3. The day is never
            // parsed, so part months are not counted.
            months = (calendar2.get(Calendar.MONTH) - calendar1.get(Calendar.MONTH) + (calendar2.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR)) * 12);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return months;
    }

    /**
     * 计算两个日期之间相差的年数
     *
     * @param date1 （yyyy）格式
     * @param date2 （yyyy）格式
     * @return
     */
    public static int yearsBetween(String date1, String date2) {
        int years = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime(format.parse(date1));
            calendar2.setTime(format.parse(date2));
            // Only the year fields are subtracted; a parse failure leaves 0.
            years = (calendar2.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return years;
    }

    /**
     * oneTime是否早于anotherTime
     *
     * @param oneTime
     * @param anotherTime
     * @return
     */
    public static boolean isBefore(Date oneTime, Date anotherTime) {
        try {
            // Both moments become fixed-width strings whose fields run from most to least
            // significant, so comparing them as text orders them like the times. Milliseconds are
            // dropped, so two times within the same second give false.
            String curTimeString = formatWithPattern(anotherTime, "yyyy-MM-dd HH:mm:ss");
            String tiem = formatWithPattern(oneTime, "yyyy-MM-dd HH:mm:ss");
            if (tiem.compareTo(curTimeString) < 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception ex) {
            // Any exception raised while formatting is printed and reported as false, the same
            // answer as "not earlier".
            System.out.println("比较失败，原因：" + ex.getMessage());
            return false;
        }
    }

    /**
     * 时间日期格式化到字符串
     *
     * @param pattern
     * @param date
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatWithPattern(String pattern, Date date) {
        // Same result as formatWithPattern(Date, String) with the arguments swapped; an invalid
        // pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
        SimpleDateFormat simple = new SimpleDateFormat(pattern);
        return simple.format(date);
    }

    /**
     * 时间日期格式化到字符串
     *
     * @param date
     * @return
     */
    public static String formatChineseDate(Date date) {
        // Characters outside A–Z and a–z are not pattern letters, so the CJK characters between
        // the fields are copied into the output as written; month and day are padded to two
        // digits.
        SimpleDateFormat simple = new SimpleDateFormat("yyyy年MM月dd日");
        return simple.format(date);
    }

    /**
     * 时间日期格式化到字符串
     *
     * @return
     */
    private static String formatYear(Date date) {
        // Four-digit year only; called by addYearsFormatted.
        SimpleDateFormat simple = new SimpleDateFormat("yyyy");
        return simple.format(date);
    }

    /**
     * 时间日期格式化到字符串
     *
     * @return
     */
    private static String formatYearMonth(Date date) {
        // Year followed by a two-digit month; called by addMonthsFormatted.
        SimpleDateFormat simple = new SimpleDateFormat("yyyyMM");
        return simple.format(date);
    }


    /**
     * 时间日期格式化到字符串
     *
     * @param pattern
     * @param date
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatWithPattern(Date date, String pattern) {
        SimpleDateFormat simple = new SimpleDateFormat(pattern);
        return simple.format(date);
    }

    /**
     * 当前时间戳：yyyyMMddHHmmss
     *
     * @return String
     */
    @SuppressLint("SimpleDateFormat")
    public static String currentTimestamp() {
        // Fourteen digits with hours on the 24-hour clock, so these strings sort in time order.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        lastFormat = format;
        return format.format(Calendar.getInstance().getTime());
    }

    /**
     * 表示系统当前时间向后推若干天后的时间
     *
     * @param days
     * @return
     */
    public static Date dateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Re-reads the clock as the base. A negative days value moves backwards, and add carries
        // across month and year ends.
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /**
     * 将现有的Date表示的时间向后推若干天输出yyyyMMdd格式字符串
     *
     * @param date
     * @param days
     * @return
     */
    public static String addDaysFormatted(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        // The shifted time goes through formatYyyyMMdd, so the time of day is dropped from the
        // result.
        return DateUtils.formatYyyyMMdd(calendar.getTime());
    }

    /**
     * 表示系统当前时间向后推若干月后的时间
     *
     * @param months
     * @return
     */
    public static Date dateAfterMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * 将现有的Date表示的时间向后推若干月输出yyyyMM格式字符串
     *
     * @param date
     * @param months
     * @return
     */
    public static String addMonthsFormatted(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps the day to the target month's length instead of overflowing, so the
        // 31st plus one month stays in the next month and the yyyyMM result moves by exactly one.
        calendar.add(Calendar.MONTH, months);
        return DateUtils.formatYearMonth(calendar.getTime());
    }

    /**
     * 表示系统当前时间向后推若干年后的时间
     *
     * @param years
     * @return
     */
    public static Date dateAfterYears(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The same clamping applies: a leap day plus one year lands on the 28th of February.
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    /**
     * 将现有的Date表示的时间向后推若干年输出yyyy格式字符串
     *
     * @param date
     * @param years
     * @return
     */
    public static String addYearsFormatted(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        return DateUtils.formatYear(calendar.getTime());
    }

    /**
     * 将现有的Date表示的时间向后推若干天输出yyyy-MM-dd格式字符串
     *
     * @param date
     * @param days
     * @return
     */
    public static String addDaysDashed(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Also stores this formatter in lastFormat, as currentTimestamp does.
        lastFormat = format;
        return format.format(date);
    }

    /**
     * 开始解析yyyyMMdd格式的字符串
     *
     * @param stringTime
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseCompactAtStart(String stringTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // The ParsePosition overload returns null on failure instead of throwing, and ignores any
        // text after the parsed date.
        return format.parse(stringTime, new ParsePosition(0));
    }

    /**
     * 开始解析pattern格式的字符串
     *
     * @param pattern
     * @param dateString
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseWithPattern(String pattern, String dateString) {
        // TextUtils.isEmpty is true for both null and the empty string; either one yields the
        // current time instead of an error.
        if (TextUtils.isEmpty(dateString))
            return new Date();
        SimpleDateFormat lastDateFormat = new SimpleDateFormat(pattern);
        try {
            return lastDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure also returns the current time, so the caller cannot tell a failed parse
        // from a string that names the present.
        return new Date();
    }
}
