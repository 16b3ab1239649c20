/*
 * Converts between date strings in several fixed patterns, epoch milliseconds and Date objects,
 * and computes offsets from now, month lengths and day or month differences. Each method builds
 * its own SimpleDateFormat, so no formatter state is shared between calls. All methods use the
 * device's default time zone, and all except isBeforeToday also use the default locale. The
 * reformat methods parse with a fixed input pattern and format with the caller's pattern,
 * returning an empty string for blank input or a parse failure. Month-end strings are built by
 * appending the day count from getDaysInMonth to a yyyyMM prefix.
 */
package com.zj.rpocket.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {
    /**
     * Epoch milliseconds rendered as a decimal string.
     */
    public static String getTimestamp() {
        return System.currentTimeMillis() + "";
    }

    /**
     * @return 格式yyyyMMddHHmmss的现在时间
     */
    public static String getCurrentDateTime() {
        // HH is the 24-hour field, so for four-digit years the result is always 14 digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String result = format.format(System.currentTimeMillis());
        return result;
    }

    /**
     * @return 格式yyyyMMdd的现在时间
     */
    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String result = format.format(System.currentTimeMillis());
        return result;
    }


    /**
     * Calendar.add carries across month and year boundaries: 3 days before the 2nd of a month is
     * the second-to-last day of the previous month. A negative day gives a future date.
     */
    public static String getDateDaysAgo(int day) {
        Calendar calendar = new GregorianCalendar();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyyMMdd");
        simpledateformat.format(calendar.getTime());
        calendar.add(Calendar.DATE, -day);
        return simpledateformat.format(calendar.getTime());
    }

    /**
     * @param day 内天
     * @return 天的格式：MM/dd
     */
    public static String getShortDateDaysAgo(int day) {
        Calendar calendar = new GregorianCalendar();
        // MM/dd drops the year, so dates exactly a year apart produce the same string.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("MM/dd");
        simpledateformat.format(calendar.getTime());
        calendar.add(Calendar.DATE, -day);
        return simpledateformat.format(calendar.getTime());
    }

    /**
     * @return 获取当月前month的第一天
     */
    public static String getFirstDayOfMonthMonthsAgo(int month) {
        Calendar calendar = new GregorianCalendar();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        // The day of month is discarded after the shift, so only the resulting year and month
        // matter. Going 1 month back from January yields December of the previous year, followed
        // by 01.
        calendar.add(Calendar.MONTH, -month);
        return sdf.format(calendar.getTime()) + "01";
    }


    /**
     * @return 格式yyyyMMdd的当月最后一天
     */
    public static String getLastDayOfCurrentMonth() {
        Calendar calendar = new GregorianCalendar();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        // Month lengths run from 28 to 31 and are always two digits, so for four-digit years the
        // result is always eight characters.
        int theMonthDays = DateUtil.getDaysInMonth(calendar.getTime());
        return sdf.format(calendar.getTime()) + theMonthDays;
    }

    /**
     * @param format 结果格式,如yyyy-MM-dd HH:mm
     * @param time   需要被格式化的时间:yyyyMMddHHmmss 20100101122200
     * @return 格式好的时间
     */
    public static String reformatDateTime(String format, String time) {
        // Blank input and a parse failure both return an empty string, so callers cannot tell them
        // apart. An invalid output pattern throws IllegalArgumentException from the constructor,
        // which is not caught. The default lenient parser rolls out-of-range fields over, so month
        // 13 becomes January of the next year, and text after the parsed pattern is ignored.
        if (StringUtil.isBlank(time) || StringUtil.isBlank(format)) {
            return "";
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            SimpleDateFormat dataFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = dataFormat2.parse(time);
            return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return "";
    }

    /**
     * @param format 结果格式,如yyyy-MM-dd
     * @param time   需要被格式化的时间:yyyyMMdd 20100101
     * @return 格式好的时间
     */
    public static String reformatDateYmd(String format, String time) {
        // Same contract as reformatDateTime, but with eight-digit input; the parsed time is
        // midnight in the default time zone.
        if (StringUtil.isBlank(time) || StringUtil.isBlank(format)) {
            return "";
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            SimpleDateFormat dataFormat2 = new SimpleDateFormat("yyyyMMdd");
            Date date = dataFormat2.parse(time);
            return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";


    }

    /**
     * @param format 结果格式,如yyyy-MM-dd
     * @param time   需要被格式化的时间:yyyyMM 201009
     * @return 格式好的时间
     */
    public static String reformatDateYm(String format, String time) {
        // Only year and month are parsed and the day is taken as the 1st, so an output pattern
        // containing dd prints 01.
        if (StringUtil.isBlank(time) || StringUtil.isBlank(format)) {
            return "";
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            SimpleDateFormat dataFormat2 = new SimpleDateFormat("yyyyMM");
            Date date = dataFormat2.parse(time);
            return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";


    }

    /**
     * @param format 结果格式,如yyyy-MM-dd HH:mm
     * @param time   需要被格式化的时间2010-01-01
     * @return 格式好的时间
     */
    public static String reformatDateDashed(String format, String time) {
        // The input uses dashes; any time fields in the output pattern print as midnight, for
        // example 00:00.
        if (StringUtil.isBlank(time) || StringUtil.isBlank(format)) {
            return "";
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            SimpleDateFormat dataFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = dataFormat2.parse(time);
            return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return "";
    }

    /**
     * DateFormat.format(Object) accepts a Number as epoch milliseconds, so the long is autoboxed
     * and formatted directly; the year is omitted.
     */
    public static String formatMonthDayTime(long time) {
        String result;
        DateFormat format = new SimpleDateFormat("MM.dd HH:mm");
        result = format.format(time);
        return result;
    }

    public static String formatDashDateTime(long time) {
        String result;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        result = format.format(time);
        return result;
    }

    /**
     * @param time 需要转化的时间,yyyyMMddHHmmss格式
     * @return yyyy-MM-dd HH:mm:ss 格式的时间
     */
    public static String toDisplayDateTime(String time) {
        // Returns an empty string when the input is blank or cannot be parsed.
        String result = "";
        if (StringUtil.isBlank(time)) {
            return result;
        }
        try {
            SimpleDateFormat dataFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dataFormat3 = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = dataFormat3.parse(time);
            result = dataFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatDashDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String formatCompactDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    public static Date parseYearMonth(String yearmonth) {
        SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM");
        // The ParsePosition overload returns null instead of throwing when parsing fails, so
        // callers must check for null.
        Date date = bartDateFormat.parse(yearmonth, new ParsePosition(0));
        return date;
    }

    public static String formatNow(String pattern) {
        Date currentTime = new Date();
        // An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    // 根据yyyyMMdd格式的日期取得星期几
    public static String getChineseWeekday(String time) {
        // DAY_OF_WEEK numbers Sunday as 1 through Saturday as 7. Mapping Sunday to 8 and then
        // subtracting 1 gives Monday 1 through Sunday 7, matching the cases. A parse failure
        // returns an empty string.
        String s;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(time));
            int wd = c.get(Calendar.DAY_OF_WEEK);
            if (wd == 1) {
                wd = 8;
            }

            switch (wd - 1) {
                case 1:
                    s = "（周一）";
                    break;

                case 2:
                    s = "（周二）";
                    break;

                case 3:
                    s = "（周三）";
                    break;

                case 4:
                    s = "（周四）";
                    break;

                case 5:
                    s = "（周五）";
                    break;

                case 6:
                    s = "（周六）";
                    break;

                case 7:
                    s = "（周日）";
                    break;

                default:
                    s = "";
                    break;

            }
        } catch (ParseException e) {
            e.printStackTrace();
            s = "";
        }
        return s;
    }

    /**
     * @param date yyyyMMdd
     * @return 毫秒，解析失败时为0
     */
    public static long parseDateMillis(String date) {
        // Returns 0 when the text cannot be parsed, the same value as the epoch itself. A
        // successful parse gives midnight in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        long result = 0;
        try {
            result = dateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * 判断日期是否在当前时间之前
     *
     * @param time 时间字符串 样例:20140730213000
     * @return 是否在之前
     */
    public static boolean isBeforeToday(String time) {
        boolean flag = false;
        // 获取当前时间
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Null or empty input prints a message and returns false.
        if (time == null || "".equals(time)) {
            System.out.println("日期参数不可为空");
        } else {

            try {
                // 解析日期字符串
                Date parseDate = sdf.parse(time);
                // The pattern reads only the first eight digits, so a 14-digit value is treated as
                // midnight of its day. Comparing that midnight with the current instant means a
                // date equal to today counts as before.
                flag = parseDate.before(now);
                if (flag) {
                    System.out.println("该日期早于今日");
                } else {
                    System.out.println("该日期晚于今日");
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    /**
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return 2个日期相差的天数
     */
    public static int daysBetween(Date startDate, Date endDate) {
        // Integer division truncates toward zero: two dates 36 hours apart give 1, and an end
        // before the start gives a negative count.
        return (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * 计算两个日期间的间隔月数
     * 要求startDate < endDate
     *
     * @param startDate 日期字符串 如2017-01
     * @param endDate   日期字符串 如2017-04
     * @return 间隔月数，负数表示不合法
     */
    public static int monthsBetween(String startDate, String endDate) {
        // Input must be a year and month separated by a dash. Text without a dash makes start[1]
        // throw ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        // Trace from month 11 of year Y to month 2 of year Y+1: the years give 12, the borrow
        // makes it 0 with end month 14, then 14 - 11 gives 3. An end before the start yields a
        // negative value.
        int rtnInt;
        String[] start = startDate.split("-");
        String[] end = endDate.split("-");
        int startYear = Integer.valueOf(start[0]);
        int endYear = Integer.valueOf(end[0]);
        rtnInt = (endYear - startYear) * 12;
        int startMonth = Integer.valueOf(start[1]);
        int endMonth = Integer.valueOf(end[1]);
        if (startMonth > endMonth) {
            rtnInt -= 12;
            endMonth += 12;
        }
        rtnInt += endMonth - startMonth;
        return rtnInt;
    }


    /**
     * 获取某年某月共有几天
     *
     * @param year  年份
     * @param month 月份
     * @return 天数
     */
    public static int getDaysInMonth(int year, int month) {
        // month is a zero-based Calendar value, so 1 means February. The day is set to 1 first so
        // that, when today is the 31st, the lenient calendar cannot roll a shorter target month
        // into the next one before the maximum is read.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * 判断 x <= y，日期大小判断
     *
     * @return true 表示 x<=y，否则 表示 x>y
     */
    public static boolean isNotAfter(String x, String y) {
        // Removing dashes and comparing as integers matches chronological order only when both
        // strings share a layout such as yyyy-MM-dd. A full yyyyMMddHHmmss value exceeds int range
        // and throws NumberFormatException.
        String newX = x.replace("-", "");
        String newY = y.replace("-", "");
        int nX = Integer.valueOf(newX);
        int nY = Integer.valueOf(newY);
        return nX <= nY;
    }

    /**
     * 获取某月共有几天
     *
     * @param date 日期
     * @return 天数
     */
    public static int getDaysInMonth(Date date) {

        // The default time zone decides the month, so a Date near midnight can fall in a different
        // month than it would in another zone.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 年月加当月天数，如20210430
     *
     * @param date 日期
     * @return 该月最后一天，格式yyyyMMdd
     */
    public static String getLastDayOfMonth(Date date) {
        // For example, a Date in April gives the yyyy04 prefix followed by 30.
        final int theMonthDays = DateUtil.getDaysInMonth(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        return sdf.format(date) + theMonthDays;
    }
}
