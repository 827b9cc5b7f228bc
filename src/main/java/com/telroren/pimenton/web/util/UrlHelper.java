/*
 * Builds and reads url query strings by plain string work: it appends key=value pairs, strips the
 * query and reads typed parameters. The typed getters all go through getStringParam. That method
 * takes the text after the last question mark and scans it with getParamValue, falling back to a
 * default when a key is absent or its value cannot be parsed.
 */
package com.telroren.pimenton.web.util;

import android.net.Uri;
import android.text.TextUtils;

import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.StringSafeUtils;
import com.telroren.wtp.utils.StringUtils;

public final class UrlHelper {
    private static final String TAG = "UrlHelper";

    private static final String EQUALS = "=";

    private static final String QUESTION_MARK = "?";

    /**
     * 添加 查询参数 key=value
     *
     * @param url
     * @param keyEqualValue  key=value 这种形势的字符串
     * @return 最终的url
     */
    public static String appendParams(String url, String keyEqualValue) {
        // Example: "a.html?x=1" with "b=2" gives "a.html?x=1&b=2", "a.html" gives "a.html?b=2",
        // and an empty url gives "?b=2"; a pair without '=' leaves the url unchanged.
        if (TextUtils.isEmpty(keyEqualValue)) {
            LoggerFacade.warn(TAG, "params can not be null");
            return url;
        }
        if (!keyEqualValue.contains(EQUALS)) {
            LoggerFacade.warn(TAG, "params must contains =");
            return url;
        }
        if (TextUtils.isEmpty(url)) {
            LoggerFacade.warn(TAG, "url is null,just return ?params=value");
            return String.format("%s%s", QUESTION_MARK, keyEqualValue);
        }
        if (url.contains(QUESTION_MARK)) {
            return String.format("%s&%s", url, keyEqualValue);
        }
        return String.format("%s?%s", url, keyEqualValue);
    }

    /**
     * 设置 子业务标识
     *
     * @param url
     * @param type 子业务标识
     * @return
     */
    public static String appendBusiType(String url, String type) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(type)) {
            return url;
        }
        // Stored under the __module_busi__ key that getBusiType reads back.
        return appendParams(url, "__module_busi__=" + type);
    }

    /**
     * 获取 子业务标识
     *
     * @param url
     * @return type
     */
    public static String getBusiType(String url) {
        return StringUtils.isEmpty(url) ? "" : getStringParam(Uri.parse(url), "__module_busi__", "");
    }

    private static String getParamValue(String url, String name, String defValue) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(name)) {
            return defValue;
        }
        // Values are not decoded and the first matching pair wins; a pair must split into exactly
        // two parts, so "k=a=b" and "k=" both fall back to the default.
        for (String pair : url.split("&")) {
            String[] param = pair.split(EQUALS);
            if (param.length == 2 && name.equals(param[0])) {
                return param[1];
            }
        }
        return defValue;
    }


    public static String getUrlWithoutQuery(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            int end = url.indexOf(QUESTION_MARK);
            return StringSafeUtils.safeSubstring(url, 0, end);
        }
    }

    public static long getLongParam(Uri uri, String key) {
        return getLongParam(uri, key, 0);
    }

    public static long getLongParam(Uri uri, String key, long defValue) {
        String value = getStringParam(uri, key);
        // An absent key and a non-numeric value both yield defValue, the latter logged as an
        // error.
        if (TextUtils.isEmpty(value)) {
            LoggerFacade.debug(TAG, "key:%s, return default value:%d", key, defValue);
            return defValue;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            LoggerFacade.warn(TAG, "value:" + value);
            LoggerFacade.error(TAG, e);
            return defValue;
        }
    }

    public static int getIntParam(Uri uri, String key) {
        return getIntParam(uri, key, 0);
    }

    /**
     * Follows the same rules as getLongParam, and values outside the int range also fall back to
     * defValue.
     */
    public static int getIntParam(Uri uri, String key, int defValue) {
        String value = getStringParam(uri, key);
        if (TextUtils.isEmpty(value)) {
            LoggerFacade.debug(TAG, "key:%s, return default value:%d", key, defValue);
            return defValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            LoggerFacade.error(TAG, e);
            return defValue;
        }
    }

    public static boolean getBooleanParam(Uri uri, String key) {
        return getBooleanParam(uri, key, false);
    }

    public static boolean getBooleanParam(Uri uri, String key, boolean defValue) {
        String value = getStringParam(uri, key);
        // Matching is exact and case-sensitive, so "TRUE" or "yes" return defValue.
        if ("true".equals(value) || "1".equals(value)) {
            return true;
        }
        else if ("false".equals(value) || "0".equals(value)) {
            return false;
        }
        return defValue;
    }

    public static String getStringParam(Uri uri, String key) {
        return getStringParam(uri, key, "");
    }

    public static String getStringParam(Uri uri, String key, String defValue) {
        // Opaque uris such as "mailto:x" have no query to read.
        if (uri == null || uri.isOpaque()) {
            return defValue;
        }

        String allParams = uri.toString();
        // The last question mark is used, so "a?b=1?c=2" reads only "c=2"; with no question mark
        // the whole uri string is scanned as pairs.
        int queryIndex = allParams.lastIndexOf('?');
        if(queryIndex != -1){
            allParams = allParams.substring(queryIndex+1);
        }

        String value = getParamValue(allParams, key, defValue);
        return value;
    }
}
