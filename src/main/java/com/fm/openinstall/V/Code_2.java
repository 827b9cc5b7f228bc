package com.fm.openinstall.V;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * App数据对象
 */

public final class Code_2 implements Serializable{

    /**
     * 渠道编号,
     */
    public String channel = "";
    /**
     * 绑定的自定义数据
     */
    public String data = "";

    @NonNull
    public String A() {
        return data;
    }

    @NonNull
    public String Code() {
        return channel;
    }

    /**
     * 绑定的自定义数据
     * @param data String
     */
    public void E(String data) {
        this.data = data;
    }

    /**
     * 渠道编号
     * @param channel String
     */
    public void O(String channel) {
        this.channel = channel;
    }

    /**
     * 检查数据对象是否为空
     * @return 对象为空返回true，否则返回false
     */
    public boolean Z(){
        // True only when channel and data are both empty. TextUtils counts null as empty, so
        // fields set to null through E, O or directly also make this true.
        return TextUtils.isEmpty(Code()) && TextUtils.isEmpty(A());
    }

    @Override
    public String toString() {
        return "AppData{" +
                "channel='" + channel + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
