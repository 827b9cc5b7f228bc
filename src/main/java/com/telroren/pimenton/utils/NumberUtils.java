/*
 * Decimal helpers for money and durations. The arithmetic methods pass doubles through
 * Double.toString into BigDecimal, so they use the decimal a double prints as instead of its
 * binary expansion. The fen/yuan methods convert between fen and yuan at 100 to 1. The formatters
 * use DecimalFormat or String.format, some with fixed US symbols and some with the default locale.
 */
package com.telroren.pimenton.utils;

import android.annotation.SuppressLint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {
    public static double subtract2(double value1, double value2) {
        // For example, 0.3 - 0.1 is 0.19999999999999998 in plain double arithmetic but 0.2 here.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        double v2 = b1.subtract(b2).doubleValue();

        return v2;
    }

    public static double add2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // For example, 0.1 + 0.2 gives 0.3 here instead of 0.30000000000000004.
        double v2 = b1.add(b2).doubleValue();

        return v2;
    }

    /**
     * 精确到2位小数，例如：timeHours==72 时==>3.00
     *
     * @param timeHours 时长，单位「小时」
     * @return 时长，单位「天」
     */
    @SuppressLint("DefaultLocale")
    public static String formatDays(int timeHours) {
        float day = timeHours / (float) 24;
        // For example, 36 hours is 1.5 days, formatted as "1.50". String.format uses the default
        // locale, so the separator may be a comma.
        return String.format("%.2f", day);
    }

    /**
     * @param timeMinutes 时长，单位「分钟」
     * @return 时长，单位「小时」
     */
    public static String formatHours(int timeMinutes) {
        float day = timeMinutes / (float) 60;
        return String.format("%.2f", day);
    }

    /**
     * 使用内部的divide方法
     *
     * @return 分转元格式化
     */
    public static Double fenToYuan(double fValue) {
        Double result = 0d;
        // Zero or negative input returns 0.0. US symbols keep the "." that Double.valueOf needs,
        // so 12345 fen gives 123.45.
        if (fValue > 0) {
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            result = Double.valueOf(df.format(fValue / 100));
        }
        return result;
    }

    /**
     * 获得浮点数，无论是否有小数点。
     */
    public static String formatDouble(Double dv) {
        if (dv == null) {
            return "";
        }
        DecimalFormat nf = new DecimalFormat();
        // A default DecimalFormat rounds half-even and uses the default locale's symbols. 2.50
        // prints as "2.5" and 1.0 as "1", so whole numbers lose their decimal point.
        nf.setMaximumFractionDigits(8); // 小数点后最多8位
        nf.setGroupingUsed(false);
        return nf.format(dv);
    }

    /**
     * 获得浮点数，最多有maxPointNum位小数。
     */
    public static String formatDoubleWithPoints(Double dv, int maxPointNum) {
        if (dv == null) {
            return "";
        }
        DecimalFormat nf = new DecimalFormat();
        // With maxPointNum 2, 3.14159 prints as "3.14" and 3.0 as "3".
        nf.setMaximumFractionDigits(maxPointNum); // 小数点后最多maxPointNum位
        nf.setGroupingUsed(false);
        return nf.format(dv);
    }

    public static int yuanToFen(double price) {
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // "#.00" drops the leading zero, so 0.5 formats as ".50", which Double.valueOf still
        // parses. The product is rounded, since 0.29 * 100 is 28.999999999999996 in binary.
        return (int) Math.round(Double.valueOf(df.format(price)) * 100);
    }

    /**
     * 2个double数相除
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale  精确位数
     * @return 2个double数相除的结果
     */
    public static double divide2(double value1, double value2, int scale) {
        // A zero divisor makes BigDecimal.divide throw ArithmeticException. For example, 2 / 3
        // with scale 2 gives 0.67.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // 需要传入參数必须为String，否则有精度问题
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 使用 BigDecimal 方法
     *
     * @param value 金额（分）
     * @return value 金额（元）
     */
    public static String fenToYuanString(int value) {
        Long price = Long.valueOf(value);
        BigDecimal v1 = BigDecimal.valueOf(price);
        BigDecimal v2 = new BigDecimal(100);

        // Dividing by 100 always terminates, so divide without a scale is exact. 12345 gives
        // "123.45", 150 gives "1.5" and 100 gives "1".
        return v1.divide(v2).toString();
    }

    /**
     * 四舍五入，保留小数
     */
    public static String formatDecimal(double value, int keepDecimal) {

        //构建格式字符串"0.00"
        StringBuilder pattern = new StringBuilder("0.");

        // keepDecimal 2 builds "0.00", so 3.14159 formats as "3.14" with the default locale's
        // separator.
        for (int i = 0; i < keepDecimal; i++) {
            pattern.append("0");
        }

        //使用DecimalFormat格式化数字
        DecimalFormat df = new DecimalFormat(pattern.toString());
        return df.format(value);
    }

    /**
     * 保留2位小数
     */
    public static String formatTwoDecimals(double value) {
        return String.valueOf(new DecimalFormat("0.00").format(value));
    }

    /**
     * 获取一个数字，小数点后面的位数
     */
    public static int countDecimalPlaces(Double num) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false); //去掉千位分割，就是数值的toString()
        // BigDecimal.valueOf keeps the shortest decimal text, and stripping zeros then gives 1.50
        // as "1.5" (1 place), 100.0 as "100" (0) and 1e-5 as "0.00001" (5). null, NaN and the
        // infinities have no "." and count as 0.
        String str_num = num == null || num.isNaN() || num.isInfinite()
                ? String.valueOf(num) : BigDecimal.valueOf(num).stripTrailingZeros().toPlainString();
        int index = str_num.indexOf(".");
        return index > 0 ? str_num.length() - 1 - index : 0;
    }

    /**
     * a 除以 b ,保留1位小数，四舍五入
     */
    public static double divideHalfUp(double numerator, long denominator) {
        BigDecimal numeratorDecimal = BigDecimal.valueOf(numerator);
        BigDecimal denominatorDecimal = BigDecimal.valueOf(denominator);
        // For example, 5 / 3 is 1.666…, rounded half-up to 1.7. A zero denominator throws
        // ArithmeticException.
        return numeratorDecimal.divide(denominatorDecimal, 1, RoundingMode.HALF_UP).doubleValue();
    }
}
