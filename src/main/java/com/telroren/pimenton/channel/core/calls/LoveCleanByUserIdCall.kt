/*
 * Invoking passes the stored map to the HTTP API's loveCleanByUserId and returns its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

class LoveCleanByUserIdCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): String =
        HttpApiProvider.get()
            .loveCleanByUserId(map)
}
