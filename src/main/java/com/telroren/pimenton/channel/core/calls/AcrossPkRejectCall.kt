/*
 * Passes the map unchanged to acrossPkReject on HttpApiProvider and returns its String.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun acrossPkRejectCall(map: Map<String, Any>): String {
    return HttpApiProvider.get().acrossPkReject(map)
}
