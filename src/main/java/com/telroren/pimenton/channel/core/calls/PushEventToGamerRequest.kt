/*
 * Passes the map to pushEventToGamerService and returns its result typed only as Any.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun pushEventToGamerRequest(map:Map<String,Any>):Any =
    HttpApiProvider.get().pushEventToGamerService(map)
