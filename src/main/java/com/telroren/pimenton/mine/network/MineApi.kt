/*
 * Lazily builds one shared IMineApi from HttpManager's Retrofit instance.
 */
package com.telroren.pimenton.mine.network

import com.telroren.pimenton.http.HttpManager

/**
 * 说明：API 入口
 */
val mineApi: IMineApi by lazy {
    HttpManager.getRetrofit()!!.create(IMineApi::class.java)
}
