package com.fm.openinstall.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * App数据对象
 */

public final class AppData implements Serializable{

    /**
     * 渠道编号,
     */
    public String channel = "";
    /**
     * 绑定的自定义数据
     */
    public String data = "";

    @NonNull
    public String getData() {
        return data;
    }

    @NonNull
    public String getChannel() {
        return channel;
    }

    /**
     * 绑定的自定义数据
     * @param data String
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * 渠道编号
     * @param channel String
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * 检查数据对象是否为空
     * @return 对象为空返回true，否则返回false
     */
    public boolean isEmpty(){
        // True only when channel and data are both empty. TextUtils counts null as empty, so
        // fields set to null through setData, setChannel or directly also make this true.
        return TextUtils.isEmpty(getChannel()) && TextUtils.isEmpty(getData());
    }

    @Override
    public String toString() {
        return "AppData{" +
                "channel='" + channel + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
