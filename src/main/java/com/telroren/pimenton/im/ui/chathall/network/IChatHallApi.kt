/*
 * Declares the chat hall's HTTP endpoints as a Retrofit interface. Each method is a POST whose
 * path is resolved against the configured base URL, and each result arrives as an RxJava Flowable
 * of the parsed response type. Methods that take a body send a string-keyed map.
 */
package com.telroren.pimenton.im.ui.chathall.network

import com.telroren.pimenton.protocol.bean.SendMessageResult
import com.telroren.pimenton.protocol.idl.ChatHallConfig
import com.telroren.pimenton.protocol.idl.ChatHallHeadlineRsp
import com.telroren.pimenton.protocol.idl.ChatHallHistoryMessageRsp
import com.telroren.pimenton.protocol.idl.GrabRedPacketResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface IChatHallApi {
    /**
     * This endpoint and getChatHallConfig send no body. The others mark map values with
     * JvmSuppressWildcards, so Retrofit sees Map<String, Object> rather than a wildcard type it
     * rejects.
     */
    @POST("base/chathall/getHeadlineInfo")
    fun fetchNewestHeadline(): Flowable<ChatHallHeadlineRsp>

    /**
     * 发送文本消息
     */
    @POST("base/txim/sendTextMsg")
    fun sendTextMsg(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<SendMessageResult>

    /**
     * 拉取聊天大厅历史记录
     */
    @POST("base/txim/chatHallHistory")
    fun getChatHallHistoryMessage(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<ChatHallHistoryMessageRsp>

    /**
     * 抢头条
     */
    @POST("base/chathall/sendHeadline")
    fun sendHeadline(@Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<ChatHallHeadlineRsp>

    /**
     * 获取聊天大厅相关配置
     */
    @POST("base/chathall/getHeadlineConf")
    fun getChatHallConfig(): Flowable<ChatHallConfig>

    /**
     * 领取聊天大厅红包
     */
    @POST("base/chathall/getMoneyPackage")
    fun grabHeadlineRedPacket(@Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<GrabRedPacketResult>
}
