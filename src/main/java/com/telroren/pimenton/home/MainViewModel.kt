package com.telroren.pimenton.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean

/**
 * The home page's shared state, one instance per Homepage activity: the campaign notices that
 * PopInfoContainer shows as image pop-ups once they are posted here.
 */
class MainViewModel : ViewModel() {
    val callboards = MutableLiveData<List<DiscoverInitBean.DataBean.CallboardBean>>()
}
