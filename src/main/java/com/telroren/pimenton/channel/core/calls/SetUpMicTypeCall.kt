/*
 * Forwards params to RoomApiProvider's setUpMicType and returns its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider

suspend fun setUpMicType(params: Map<String, Any>): String {
return RoomApiProvider.get().setUpMicType(params)
}
