/*
 * Suspends while passing the map unchanged to the provider's deliverMic call, returning its
 * string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun deliverMicRequest(map:Map<String,Any>):String =
    HttpApiProvider.get().deliverMic(map)
