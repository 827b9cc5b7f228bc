package com.solvobex.voice.listframe.page

import com.telroren.listframe.RefreshListener

/**
 * A child page of a [GJPageFragment]: it is handed the shared refresh feature when it becomes
 * current, told when it is shown or hidden, and asked to reload when the parent refreshes.
 */
interface IPagerRefreshListener {
    fun bindRefreshFeature(refreshFeature: MultiRefreshFeature?)

    fun onPageShow()

    fun onPageHide()

    fun onParentRefresh(refreshMode: RefreshListener.RefreshMode?)
}
