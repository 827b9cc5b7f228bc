/*
 * A refreshable list screen backed by LoveListPresenter and fed through the ICoupleView callbacks.
 * The refresh feature built in buildFragmentConfig sends pull events to refresh(), which asks the
 * presenter for data in the given mode. The presenter replies through onSuccess or onError, and
 * each of them passes the rows or the message back to the base list fragment.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.solvobex.voice.listframe.GJListFragment
import com.solvobex.voice.listframe.LoadingStatusView
import com.solvobex.voice.listframe.RefreshSvgaHeader
import com.telroren.listframe.PluginHost
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.adapter.ListLineAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.channel.mic.couple.container.ICoupleView

class LoveListFragment : GJListFragment<LoveListPresenter, ListLineAdapter>(),ICoupleView {
    override fun onError(errorMessage: String?, errorCode: Int, mode: RefreshListener.RefreshMode?) {
        showStatusMessage(errorMessage,mode)
    }


    override fun buildFragmentConfig(bundle: Bundle?): PluginHost.Builder {
        val refreshFeature = createDataFeature().setRefreshHeader(RefreshSvgaHeader(getHostContext())).build()
        // Registering the fragment itself as the listener is what routes refresh events into
        // refresh() below.
        refreshFeature.setRefreshListener(this)
        return PluginHost.Builder()
            .setRefreshPlugin(refreshFeature)
            .setStatusPlugin(createStatusFeature().setLoadingStatusView(LoadingStatusView()).build())
    }

    override fun setBackGround(view: View?) {
    }

    override fun refresh(mode: RefreshListener.RefreshMode?) {
        presenter.loadData(mode)
    }

    override fun createPresenter(): LoveListPresenter {
        // The presenter gets this fragment as its view, so its results return through onSuccess
        // and onError.
        return LoveListPresenter(this)
    }

    override fun onSuccess(
        response: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?,
        mode: RefreshListener.RefreshMode?
    ) {
        // A null response is passed on unchanged, so endRefresh decides how an empty result is
        // shown.
        endRefresh(response,mode)
    }

    companion object {
        const val TAG = "LiveDetailFragment"
        fun newInstance(): LoveListFragment {
            return LoveListFragment()
        }
    }

}
