/*
 * Helpers for URLs. appendParams adds "?" or "&" to a URL and then a query built from name-value
 * pairs. getFileName returns the text after the last slash.
 */
package com.braletia.http.util;

import android.text.TextUtils;

import com.braletia.http.model.NameValue;

import java.net.URLEncoder;
import java.util.List;

public class UrlUtils {
   public static String getFileName(String url) {
        int index = url.lastIndexOf("/");
        if (index != -1) {
            return url.substring(index+1, url.length());
        } else {
            return null;
        }
    }

    private static String buildQuery(List<NameValue> qs) {
        StringBuffer query=new StringBuffer();
        try {
            int i = 0;
            for (NameValue nameValue : qs) {
                if (i > 0)
                    query.append("&");
                query.append(nameValue.getName());
                query.append('=');
                // Only the values are encoded as UTF-8, and names are appended as they are. If an
                // exception occurs, it is ignored and the query built so far is returned.
                query.append(URLEncoder.encode(nameValue.getValue(),
                        "utf-8"));
                i++;
            }
        } catch (Exception ignored) {
        }
        return query.toString();
    }

    public static String appendParams(String url,List<NameValue> nameValues) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = url.contains("?") ? url + "&" : url + "?";
        url += buildQuery(nameValues);
        return url;
    }
}
