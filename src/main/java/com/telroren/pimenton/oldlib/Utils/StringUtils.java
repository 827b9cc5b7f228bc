/*
 * Text helpers for display: nickname and remark truncation, phone masking, splitting that drops
 * empty and "null" parts, count abbreviation with a "k" suffix, and URL segment extraction. It
 * also has emptiness and file-existence checks and a clipboard copy. Emptiness follows two rules:
 * isNotEmpty rejects only null and "", while isValidString also rejects the words "null", "Null"
 * and "NULL".
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;


import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    /**
     * When StringUtils.isEmpty accepts the input, the result is "". Otherwise text over 10 characters becomes its
     * first 10 characters plus "...", so 12 characters become 13.
     */
    public static String truncateNick(String result) {
        final int maxlength = 10;
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(result)) {
            if (result.length() > 10) {
                result = result.substring(0, maxlength) + "...";
            }
        } else {
            result = "";
        }
        return result;
    }

    public static void copyToClipboard(Context context, String strValue) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", strValue);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * This keeps at most 4 characters inside parentheses, so "abcdef" gives "(abcd)". It returns
     * "" when StringUtils.isEmpty accepts the input.
     */
    public static String formatRemark(String remark) {
        String result = "";
        final int remarkLength = 4;
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(remark)) {
            if (remark.length() > remarkLength) {
                remark = remark.substring(0, remarkLength);
            }
            result = "(" + remark + ")";
        }
        return result;
    }

    //truncate the nickname based on the specified length
    public static String cutNickIfNeeded(String result, boolean needCut) {
        // When needCut is false the input comes back unchanged, even if null. Otherwise empty
        // input becomes "", and anything longer than 4 characters keeps its first 4, with no "..."
        // appended, unlike truncateNick.
        final int maxlength = 4;
        if (needCut) {
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(result)) {
                if (result.length() > maxlength) {
                    result = result.substring(0, maxlength);
                }
            } else {
                result = "";
            }
        }
        return result;
    }

    //根据字符串内容替换
    public static String fixTokenString(String result, String replaceString) {
        // Every doubled "token=token" (replaceString "token") collapses to "token=", so
        // "a?token=tokenXYZ" gives "a?token=XYZ". A null result throws.
        result = result.replace(replaceString + "=" + replaceString, replaceString + "=");
        return result;
    }

    //split string
    public static List<String> splitToValidList(String str, String splitString) {
        List<String> splitList = new ArrayList<String>();
        // split takes a regular expression, so separators such as "|" or "." must be escaped.
        // Parts rejected by isValidString are dropped, including empty strings between adjacent
        // separators: "a,,null,b" split on "," gives [a, b].
        String[] tempArray = str.split(splitString);
        for (int i = 0; i < tempArray.length; i++) {
            if (isValidString(tempArray[i])) {
                splitList.add(tempArray[i]);
            }
        }
        return splitList;
    }

    //隐藏部分电话号码
    public static String maskMobile(String mobile) {
        // Keeps the first 3 characters and everything from index 7 on, so "12345678901" becomes
        // "123****8901". Input shorter than 7 characters throws.
        mobile = mobile.substring(0, 3) + "****"
                + mobile.substring(7, mobile.length());
        return mobile;
    }


    public static boolean isTextNotEmpty(TextView tv) {
        // Any non-empty text counts, including whitespace only.
        if (!(tv.getText().toString()).equals("")) {
            return true;
        }
        return false;
    }


    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new java.io.File(path).exists();
    }

    public static boolean isValidString(String str) {
        // The three spellings are mapped to "" so the check below rejects them; other casings such
        // as "nUlL" still count as valid.
        if ("null".equals(str) || "Null".equals(str) || "NULL".equals(str)) {
            str = "";
        }
        if (str != null && !"".equals(str)) {
            return true;
        } else {
            return false;
        }
    }

    public static String formatCount(int giftCount) {
        // Values below 1000, negatives included, come back as plain digits.
        if (giftCount < 1000) {
            return giftCount + "";
        }
        final BigDecimal giftCountBg = new BigDecimal(giftCount);
        final BigDecimal temp = new BigDecimal("1000");
        // Dividing by 1000 always terminates, so BigDecimal.divide without a scale cannot throw
        // here. The pattern then keeps at most one decimal, rounding half up: 1250 gives "1.3k",
        // 1000 gives "1k" and 999999 gives "1000k".
        final BigDecimal countResult = giftCountBg.divide(temp);
        final DecimalFormat decimalFormat = new DecimalFormat("###.#");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        final String k = decimalFormat.format(countResult) + "k";
        return k;
    }

    public static String getLastSegment(String url,String segmentRegex){
        // split drops trailing empty strings, so "a/b/" with "/" gives "b". A string without the
        // separator comes back whole, and a string made only of separators leaves an empty array,
        // so the index below throws.
        String[] splitUrl =  url.split(segmentRegex);
        String lastSegment = splitUrl[splitUrl.length-1];
        return lastSegment.toString();
    }

    public static String getAfterSymbol(String url,String segmentRegex){
        // segmentRegex is matched literally here, and the whole separator is skipped. If it is not
        // found, the whole string comes back.
        int index = url.indexOf(segmentRegex);
        String result = index < 0 ? url : url.substring(index + segmentRegex.length());
        return result;
    }
}
