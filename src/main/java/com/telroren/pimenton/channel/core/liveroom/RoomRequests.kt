package com.telroren.pimenton.channel.core.liveroom

import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.oldbean.MusicBean
import com.telroren.pimenton.oldbean.ShareListReq
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean
import com.telroren.pimenton.utils.ResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The room calls that AbsRoomModel and the room services send from Java, on the main thread. */
object RoomRequests {

    private val repository = RoomRepository()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Room fields the backend keeps, e.g. the closing notice (advanceNotice). */
    @JvmStatic
    fun updateRoomInfo(map: Map<String, Any>) {
        scope.launch { repository.setAdvanceNotice(map) }
    }

    /** status 1 opens the public screen, 2 closes it. */
    @JvmStatic
    fun operateRoomScreen(roomId: String, status: Int) {
        scope.launch { repository.operateRoomScreen(mapOf("roomId" to roomId, "status" to status)) }
    }

    /** A user as a room's card shows him: his profile, follow status, room role and operations. */
    @JvmStatic
    fun getPersonInfo(roomId: String, userId: String, callback: ResultCallback<PersonnalInfoResponse>) {
        scope.launch {
            val (info, status) = repository.getPersonalInfo(mapOf("roomId" to roomId, "userId" to userId))
            if (info != null) callback.onSuccess(info) else callback.onFailed(status.code, status.msg)
        }
    }

    /** The room's share bean: the first share type the backend gives the room, or null. */
    @JvmStatic
    fun getShareType(roomId: String, callback: (SharePlatBean.ShareTypeArrayBean?) -> Unit) {
        scope.launch { callback(repository.shareModuleList(ShareListReq(roomId))?.shareTypeArray?.firstOrNull()) }
    }

    /** The room's background music as the backend lists it. */
    @JvmStatic
    fun getBackgroundMusic(roomId: String, callback: (List<MusicBean>) -> Unit) {
        scope.launch { callback(repository.getBackgroundMusic(mapOf("roomId" to roomId))?.musicList ?: emptyList()) }
    }

    /** The room's activity banners (the more panel's), or null when there are none to read. */
    @JvmStatic
    fun getFunctionBanner(roomId: String, callback: (List<VoiceRoomFindBean.DataBean.BannersBean>?) -> Unit) {
        scope.launch { callback(repository.getFunctionBanner(mapOf("roomId" to roomId))) }
    }
}
