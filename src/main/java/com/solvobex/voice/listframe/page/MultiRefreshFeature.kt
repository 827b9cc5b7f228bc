package com.solvobex.voice.listframe.page

import com.telroren.listframe.RefreshListener
import com.telroren.listframe.feature.RefreshLayoutFeature

/**
 * The parent's pull-to-refresh, shared by its child pages: the current page ends the parent's
 * refresh or load-more animation for the mode it has finished loading.
 */
class MultiRefreshFeature(private val refreshFeature: RefreshLayoutFeature) {

    fun setRefreshMode(refreshMode: RefreshListener.RefreshMode) {
        refreshFeature.finishLoading(refreshMode)
    }
}
