package com.telroren.pimenton.im.ui.chathall

import androidx.lifecycle.ViewModel
import com.telroren.pimenton.http.HttpManager
import com.telroren.pimenton.im.ui.chathall.network.IChatHallApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Requests of the chat hall: bidding for the headline.
 */
class ChatHallViewModel : ViewModel() {
    private val api by lazy { HttpManager.getRetrofit().create(IChatHallApi::class.java) }
    private val disposables = CompositeDisposable()

    /** Bids price for the headline with content, from the room the user is in (if any). */
    fun sendHeadline(price: Int, content: String, roomId: String?, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        val body = HashMap<String, Any>()
        body["price"] = price
        body["content"] = content
        roomId?.let { body["roomId"] = it }
        disposables.add(api.sendHeadline(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, { onFail(it.message ?: "") }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
