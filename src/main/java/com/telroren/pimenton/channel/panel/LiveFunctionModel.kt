package com.telroren.pimenton.channel.panel

import androidx.lifecycle.ViewModel
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.repository.ErrorMsg
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.HatOperateRessopnse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The room "more" panel's requests for the current room: the hat game and the room switches. Each
 * callback runs only once the backend has accepted the change; a refusal shows its message.
 */
class LiveFunctionModel : ViewModel() {

    private val repository = RoomRepository()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val roomId: String
        get() = ServiceCenter.getService(ILiveModuleService::class.java).roomId ?: ""

    /** operate is ON, AGAIN or OFF; OFF names the game by hatRecordId. */
    fun operateHat(
        operate: String, micIndex: Int, userId: String?, times: Int, hatRecordId: String?,
        callback: (HatOperateRessopnse) -> Unit
    ) = send({
        repository.hatoperate(mapOf("roomId" to roomId, "operate" to operate, "micIndex" to micIndex,
            "userId" to (userId ?: ""), "times" to times, "hatRecordId" to (hatRecordId ?: "")))
    }) { callback(it ?: HatOperateRessopnse()) }

    fun setBossSeat(open: Boolean, callback: () -> Unit) =
        send({ repository.changeBossSeat(mapOf("roomId" to roomId, "isBossSeat" to open)) }) { callback() }

    fun setAcceptPkInvite(accept: Boolean, callback: () -> Unit) =
        send({ repository.changePkEnable(mapOf("roomId" to roomId, "pkStatus" to if (accept) 1 else 0)) }) { callback() }

    /** upMicType 1 is the queue (排麦) mode. */
    fun setQueueMicMode(queue: Boolean, callback: () -> Unit) =
        send({ repository.setUpMicType(mapOf("roomId" to roomId, "upMicType" to if (queue) 1 else 0)) }) { callback() }

    fun setShowLove(show: Boolean, callback: () -> Unit) =
        send({ repository.switchLove(mapOf("roomId" to roomId, "loveStatus" to if (show) 1 else 0)) }) { callback() }

    private fun <T> send(call: suspend () -> Pair<T?, ErrorMsg>, onSuccess: (T?) -> Unit) {
        scope.launch {
            val (result, status) = call()
            if (status.code == 200) onSuccess(result) else status.msg?.showToast()
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
