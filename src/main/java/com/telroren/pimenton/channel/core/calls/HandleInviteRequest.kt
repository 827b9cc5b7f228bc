/*
 * Passes the map unchanged to the provider's handleInvite call and returns the string it yields.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun handleInviteRequest(map:Map<String,Any>):String =
    HttpApiProvider.get().handleInvite(map)
