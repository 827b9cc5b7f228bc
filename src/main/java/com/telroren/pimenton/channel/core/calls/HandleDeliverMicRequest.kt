/*
 * Suspends while passing the map unchanged to the provider's handleDeliverMic call, returning its
 * string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun handleDeliverMicRequest(map:Map<String,Any>):String =
    HttpApiProvider.get().handleDeliverMic(map)
