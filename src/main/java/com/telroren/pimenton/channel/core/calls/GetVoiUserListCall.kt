/*
 * Fetches the voice room user list for one room by putting its id into a single-entry map under
 * the key "roomId" and passing that map to getVoiUserList.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean

class GetVoiUserListCall(private val roomId: String) {
    suspend operator fun invoke(): ArrayList<VoiceRoomMcInfoBean> {
        val map = mapOf("roomId" to roomId)
        return HttpApiProvider.get().getVoiUserList(map)
    }
}
