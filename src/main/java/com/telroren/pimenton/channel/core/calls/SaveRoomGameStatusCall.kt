/*
 * Saves room game status from the stored map; the result is typed only as Any.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal class SaveRoomGameStatusCall(private val map: Map<String, Any>) {
    suspend operator fun invoke(): Any = HttpApiProvider.get().saveRoomGameStatus(map)
}
