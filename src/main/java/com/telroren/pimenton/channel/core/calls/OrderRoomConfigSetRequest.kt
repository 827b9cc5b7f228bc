/*
 * Module-internal suspending wrapper that forwards postParam unchanged to orderRoomConfigSet and
 * returns its result.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun OrderRoomConfigSetRequest(postParam: Map<String, Any>) =
    HttpApiProvider.get().orderRoomConfigSet(postParam)
