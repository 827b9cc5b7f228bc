/*
 * Fetches the room's gift packs in a main-thread coroutine and reports either the list or the
 * error text through a callback. Cancelling the scope on clear stops any fetch still running, and
 * that fetch's callback is then never called.
 */
package com.telroren.pimenton.channel.container.roompop

import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean
import com.telroren.pimenton.utils.ResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Asks the backend for the newbie gift pack of the room. */
class GiftPackageViewModel : CommonMicRoomViewModel() {

    private val repository = RoomRepository()
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope for later ones; Main makes
     * the callbacks run on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun fetchGiftPack(roomId: String?, callback: ResultCallback<List<FetchGiftPackBean>>) {
        scope.launch {
            // A null roomId goes out as an empty string.
            val (packs, status) = repository.fetchGiftPackageInfo(mapOf("roomId" to (roomId ?: "")))
            if (packs != null) callback.onSuccess(packs) else callback.onError(status.msg)
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
