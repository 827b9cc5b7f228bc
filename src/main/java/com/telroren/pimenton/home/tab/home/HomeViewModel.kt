package com.telroren.pimenton.home.tab.home

import androidx.lifecycle.ViewModel
import com.telroren.pimenton.home.network.homeApi
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.wtp.log.LoggerFacade
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The recommend tab's data: the recommended anchors, loaded once per observer.
 */
class HomeViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    /** Loads the recommended anchors and hands them to onList on the main thread; a failure is logged. */
    fun observeRecommendList(onList: (List<RecommendAnchorInfo>) -> Unit) {
        disposables.add(homeApi.getRecommendAnchors()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onList(it) }, { LoggerFacade.logError(TAG, "recommend list: " + it.message) }))
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        const val TAG = "HomeViewModel"
    }
}
