package com.telroren.pimenton.im.ui

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.http.CommonParams
import com.telroren.pimenton.oldlib.http.api.client.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Requests of a private chat: sending a gift to the other user.
 */
class ChatViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    /** Sends count of the gift to uid (a private-chat gift, sendType 2); a failure is shown as a toast. */
    fun sendGift(giftId: Any, count: Int, uid: String, onSuccess: () -> Unit) {
        val params = HashMap<String, Any>()
        params["giftId"] = giftId
        params["giftCount"] = count
        params["accepterId"] = uid
        params["sendType"] = 2
        disposables.add(ApiClient.getApi().sendGiftByBody(CommonParams.toJsonRequestBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, { ToastUtils.showShort(it.message ?: "赠送失败") }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
