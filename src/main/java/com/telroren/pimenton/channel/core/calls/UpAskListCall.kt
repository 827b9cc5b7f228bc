/*
 * Passes the stored map to upAskList on invoke, returning a String result.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal class UpAskListCall(private val map: Map<String, Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().upAskList(map)
}
