package com.telroren.pimenton.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telroren.pimenton.home.network.homeApi
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.wtp.log.LoggerFacade
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The home page's shared state, one instance per Homepage activity: the campaign notices that
 * PopInfoContainer shows as image pop-ups once they are posted here.
 */
class MainViewModel : ViewModel() {
    val callboards = MutableLiveData<List<DiscoverInitBean.DataBean.CallboardBean>>()
    private val disposables = CompositeDisposable()

    /** Loads the start-up campaign notices (base/homepage/appInitDiscover) into callboards; a failure is logged. */
    fun loadCallboards() {
        disposables.add(homeApi.getDiscoverInit()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callboards.value = it.callboard.orEmpty() },
                { LoggerFacade.logError(TAG, "discover init: " + it.message) }))
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        const val TAG = "MainViewModel"
    }
}
