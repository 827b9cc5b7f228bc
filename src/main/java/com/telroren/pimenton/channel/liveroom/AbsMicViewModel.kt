package com.telroren.pimenton.channel.liveroom

import androidx.lifecycle.ViewModel
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule
import com.telroren.pimenton.channel.core.repository.ErrorMsg
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.http.CommonParams
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse
import com.telroren.pimenton.oldlib.http.api.client.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The mic seat requests of the room the user is in: each goes to the backend, and on success the
 * given callback runs (the fragment then re-reads the seats); a refusal shows the server's message.
 */
open class AbsMicViewModel : ViewModel() {

    private val repository = RoomRepository()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val disposables = CompositeDisposable()

    fun getCoroutineScope(): CoroutineScope = scope

    fun getRepository(): RoomRepository = repository

    private val roomId: String
        get() = ServiceCenter.getService(ILiveModuleService::class.java).roomId ?: ""

    private fun send(done: Function0<Unit>?, call: suspend () -> Pair<Any?, ErrorMsg>) {
        scope.launch {
            val status = call().second
            if (status.code == 200) {
                done?.invoke()
            } else {
                status.msg?.showToast()
            }
        }
    }

    /** Takes seat micIndex (upMicType 1 free, 2 PK). */
    fun upMic(micIndex: Int, upMicType: Int, done: Function0<Unit>?) = send(done) {
        repository.upMicByUpMicType(mapOf("roomId" to roomId, "micId" to micIndex, "upMicType" to upMicType))
    }

    fun upMicInPk(micIndex: Int, done: Function0<Unit>?) = upMic(micIndex, 2, done)

    /** Moves the user, already on a seat, to seat micIndex. */
    fun moveMic(micIndex: Int, done: Function0<Unit>?) = send(done) {
        repository.moveMic(mapOf("roomId" to roomId, "micId" to micIndex))
    }

    /** type 2 takes user uid down from seat micIndex. */
    fun modifyMic(type: Int, micIndex: Int, uid: String, done: Function0<Unit>?) = send(done) {
        repository.fallMic(hashMapOf("roomId" to roomId, "micId" to micIndex, "userId" to uid, "type" to type))
    }

    /** Takes down whoever sits on seat micIndex (the user himself on his own seat). */
    fun dropMic(micIndex: Int, done: Function0<Unit>?) = send(done) {
        repository.fallMic(hashMapOf("roomId" to roomId, "micId" to micIndex))
    }

    /** Hands the host seat to user uid. */
    fun passMic(uid: String) = send(null) {
        repository.deliverMic(mapOf("roomId" to roomId, "userId" to uid))
    }

    fun findCanDeliverUsers(result: (FindCanDeliverUsersResponse) -> Unit) {
        scope.launch {
            val (users, status) = repository.findCanDeliverUsers(mapOf("roomId" to roomId))
            if (users != null) {
                result(users)
            } else {
                status.msg?.showToast()
            }
        }
    }

    /** Sets the status of seat micIndex (Constants.MIC_STATUS_*: 1 open, 2 mic closed, 3 locked). */
    fun setMicStatus(micIndex: Int, status: Int, done: Function0<Unit>?) {
        val body = CommonParams.toJsonRequestBody(mapOf("roomId" to roomId, "micId" to micIndex, "status" to status))
        disposables.add(ApiClient.getApi().setMicEvent(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ done?.invoke() }, { it.message?.showToast() }))
    }

    /** Sends (or stops sending) the local voice while on a seat. */
    fun setSpeakEnabled(enable: Boolean) {
        val audio = ServiceCenter.getService(IAudioPlayModule::class.java)
        audio.setEnablePushStream(enable)
        if (enable) audio.startPushLocalStream() else audio.stopPushLocalStream()
    }

    fun openMic(type: Int) = setSpeakEnabled(true)

    /** RoomApi has no call to mute one listener's stream. */
    fun muteUser(uid: String) {
    }

    override fun onCleared() {
        scope.cancel()
        disposables.clear()
    }
}
