/*
 * Returns queryRoomConfig's banner list from RoomApiProvider; @JvmSuppressWildcards keeps
 * wildcards out of the map's value type in the JVM signature.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.oldbean.VoiceRoomFindBean

suspend fun queryRoomConfig(params: Map<String, @JvmSuppressWildcards Any>): List<VoiceRoomFindBean.DataBean.BannersBean> {
    return RoomApiProvider.get().queryRoomConfig(params)
}
