/*
 * Suspend wrapper that passes the caller's map to commentGameUser and returns the reply string
 * unchanged.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

class CommentGameUserCall(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().commentGameUser(map)
}
