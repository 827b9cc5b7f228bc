/*
 * Invoking sends the stored map to the HTTP API's gamePrepare, returning its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

/**
 * 游戏准备
 */
class GamePrepareCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): String = HttpApiProvider.get().gamePrepare(map)
}
