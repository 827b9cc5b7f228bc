/*
 * Passes the map to blockRoom on HttpApiProvider and returns the typed BlockUserBean it produces.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean

suspend fun blockRoomCall(map: Map<String, Any>): BlockUserBean {
    return HttpApiProvider.get().blockRoom(map)
}
