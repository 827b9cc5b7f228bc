package com.telroren.pimenton.im.ui

import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.pimenton.http.HttpManager
import com.telroren.pimenton.im.api.IChatHallModule
import com.telroren.pimenton.im.ui.chathall.network.IChatHallApi
import com.telroren.pimenton.protocol.idl.ChatHallConfig
import com.telroren.wtp.log.LoggerFacade
import io.reactivex.schedulers.Schedulers

/**
 * The chat hall module: keeps the headline bidding settings from the server. Until they have
 * arrived, the defaults are given and a load is started.
 */
class ChatHallModule : AbsXService(), IChatHallModule {
    @Volatile
    private var config: ChatHallConfig? = null

    override fun getChatHallConfig(): ChatHallConfig {
        config?.let { return it }
        HttpManager.getRetrofit().create(IChatHallApi::class.java).getChatHallConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({ config = it }, { LoggerFacade.logError(TAG, "load chat hall config failed: ${it.message}") })
        return ChatHallConfig()
    }

    companion object {
        private const val TAG = "ChatHallModule"
    }
}
