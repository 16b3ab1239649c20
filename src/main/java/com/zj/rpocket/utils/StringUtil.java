/*
 * Checks and formats strings: blank tests, phone and password validation, price and percent
 * formatting, exact decimal multiplication, and a styled price-per-unit span. Several methods
 * treat the literal "null" or zero strings as empty, shown as "0.00" or "---".
 */
package com.zj.rpocket.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * describe:字符串工具类
 */
public class StringUtil {

    /**
     * 判断字符串是否为空串or是否含有空串
     * Return Boolean
     */
    public static boolean isBlank(String src) {
        // Returns true for null, "", the literal "null", or text made only of spaces, tabs, CR and
        // LF. Other whitespace, such as a non-breaking space, counts as content.
        if (src != null && !"".equals(src) && !"null".equals(src)) {
            for (int i = 0; i < src.length(); i++) {
                char c = src.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    return false;
                }
            }
        } else {
            return true;
        }
        // Reached only when every character is one of the four whitespace characters.
        return true;
    }

    public static String formatPrice(String price) {
        String value = "0.00";
        // Blank or unparsable input gives "0.00". For example, "5" becomes "5.00" and "3.1"
        // becomes "3.10". String.format uses the default locale, so the decimal separator can be a
        // comma.
        if (!StringUtil.isBlank(price)) {
            try {
                double v = Double.parseDouble(price);
                value = String.format("%.2f", v);
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * @param src 正则验证手机号
     */
    public static boolean isPhoneNumber(String src) {
        boolean ret = false;
        try {
            // Exactly 11 digits, the first being 1. Null input makes matcher throw, and the catch
            // turns that into false.
            ret = Pattern.compile("^(1[0-9]{10})$").matcher(src).matches();
        } catch (Exception e) {
            ret = false;

        }
        return ret;

    }

    public static double multiplyDoubles(double v1, double v2) {
        // Double.toString makes BigDecimal use the short decimal form, so 0.1 times 3 gives 0.3
        // and not 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 正则验证密码是否合法
     */
    public static boolean isStrongPassword(String psd) {
        boolean ret = false;
        if (psd != null) {
            // At least 8 ASCII letters or digits, and not all digits or all letters. "abcd1234"
            // passes, while "12345678" and "abc_1234" fail.
            ret = Pattern.compile("^(?!(?:\\d+|[a-zA-Z]+)$)[\\da-zA-Z]{8,}$").matcher(psd).matches();
        }

        return ret;
    }

    /**
     * 正则验证0到100之间、小数点后最多2位数的数值
     */
    public static boolean isValidPercent(String psd) {
        boolean ret = false;
        if (psd != null) {
            // Accepts one or two digits followed by a dot and up to two decimals, such as "5." or
            // "99.99". It also accepts integers 0 to 99 without leading zeros, and "100", "100.0",
            // "100.00". "05" and "100.5" are rejected.
            ret = Pattern.compile("^(((\\d{1,2})[.]((\\d{1,2})?))|100|(?:0|[1-9][0-9]?)|100.00|100.0)$").matcher(psd).matches();
        }

        return ret;
    }

    /**
     * 构造商品价格样式
     */
    public static SpannableStringBuilder buildPriceSpan(String productPrice, String unit, int backgroundColor,
                                                        int grayColor, int textSize_default, int textSize_unit) {
        // Builds price + "/" + unit. The price part gets textSize_default and the unit part gets
        // the gray color and textSize_unit, both sizes in dip. For "9.90" and "kg", indices 0 to 4
        // hold the price and 4 to 7 hold "/kg".
        int len = productPrice.length();
        String unitValue = "/" + unit;
        int unitLen = unitValue.length();
        String productPrice1 = productPrice + unitValue;
        SpannableStringBuilder style = new SpannableStringBuilder(productPrice1);
        AbsoluteSizeSpan unitSpan = new AbsoluteSizeSpan(textSize_default, true);
        AbsoluteSizeSpan spanSize_unit = new AbsoluteSizeSpan(textSize_unit, true);
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(grayColor);
        style.setSpan(unitSpan, 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(grayColorSpan, len, len + unitLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(spanSize_unit, len, len + unitLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return style;
    }


    /**
     * Only null, "0" and "0.00" become "---". Other zero forms such as "0.0" are returned as they
     * are.
     */
    public static String dashIfZero(String val) {
        if (val == null)
            val = "---";
        else if (val.equals("0") || val.equals("0.00"))
            val = "---";

        return val;
    }

    public static String formatPercent(String val) {
        String str = "";
        // Null and "0.00" give "---", but "0" is formatted as "0.00%".
        if (val == null || val.equals("0.00")) {
            str = "---";
        } else {
            // Treats the input as a fraction: "0.1234" becomes "12.34%" and "0.5" becomes
            // "50.00%". Float precision applies, and unparsable input returns "".
            DecimalFormat df = new DecimalFormat("######0.00");
            try {
                float percent = Float.valueOf(val);
                float value = percent * 100;
                String baifenbi = "%";
                str = df.format(value);
                str += baifenbi;
            } catch (Exception e) {

            }
        }

        return str;
    }
}
