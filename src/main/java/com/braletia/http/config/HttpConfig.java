/*
 * Holds the settings for an HTTP client: a debug flag, a base URL, a cache switch, a log tag,
 * three timeouts and an ordered list of name-value parameters. By default the cache is on, the tag
 * is "Http", the connect and read timeouts are 10 and the write timeout is 30. addParam always
 * appends, so the same name can appear more than once. putParam replaces the first entry with a
 * matching name, or appends if none is found. removeParam deletes every entry with the given name.
 */
package com.braletia.http.config;

import android.text.TextUtils;

import com.braletia.http.model.NameValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Http配置参数
 */
public class HttpConfig {
    private boolean debug = false;//OkHttp debugEnabled
    private String baseUrl="";//OkHttp baseUrl
    private boolean cacheEnabled = true;//是否启用缓存功能
    private String logTag = "Http";//Http日志TAG
    private int connectTimeout = 10;//连接超时
    private int readTimeout = 10;//读取超时
    private int writeTimeout = 30;//写入超时
    private List<NameValue> params =new ArrayList<NameValue>();//带入的参数
    /**
     * Returns the live list, so changes the caller makes to it change this configuration.
     */
    public List<NameValue> getParams() {
        return params;
    }
    public void addParam(String name, String value) {
        this.params.add(new NameValue(name,value));
    }
    public String getLogTag() {
        return logTag;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public void removeParam(String param) {
        // Walks backwards so that removing an entry does not shift the entries that have not been
        // checked yet.
        for(int index =params.size()-1;index>=0;index--){
            // TextUtils.equals treats two nulls as equal, so removeParam(null) removes entries
            // whose name is null.
            if(TextUtils.equals(params.get(index).getName(), param)){
                params.remove(index);
            }
        }
    }


    public boolean isDebug() {
        return debug;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }



    public String getBaseUrl() {
        return baseUrl;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void putParam(String name, String value) {

        boolean isAdd =true;
        for(int index =0;index<params.size();index++) {
            // Only the first match is replaced. For example, if a name was added twice with
            // addParam and then put with a new value, the first entry gets the new value and the
            // second keeps the old one.
            if(params.get(index).getName().equals(name)){
                params.set(index,new NameValue(name,value));
                isAdd =false;
                break;
            }
        }
        if(isAdd){
            params.add(new NameValue(name,value));
        }
    }
}
