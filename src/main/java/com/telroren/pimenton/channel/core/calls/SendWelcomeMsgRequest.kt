/*
 * Suspends while passing the map unchanged to the provider's sendWelcomeMsg call, returning its
 * string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun sendWelcomeMsgRequest(map:Map<String,Any>):String =
    HttpApiProvider.get().sendWelcomeMsg(map)
