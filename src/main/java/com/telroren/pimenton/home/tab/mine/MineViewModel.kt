/*
 * Holds the user's own profile in the userInfo LiveData. Each refresh call fetches it on an io
 * thread and delivers the result on the main thread; a failure is only logged, and the last value
 * stays.
 */
package com.telroren.pimenton.home.tab.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telroren.pimenton.home.network.homeApi
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.wtp.log.LoggerFacade
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The signed-in user's own profile for the mine tab; refresh() reloads it. */
class MineViewModel : ViewModel() {
    val userInfo = MutableLiveData<UserInfoResponse.DataBean>()
    private val disposables = CompositeDisposable()

    /**
     * Calls are not deduplicated: overlapping refreshes each set userInfo, in the order their
     * replies arrive.
     */
    fun refresh() {
        disposables.add(homeApi.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userInfo.value = it }, { LoggerFacade.logError("MineViewModel", "user info: " + it.message) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
