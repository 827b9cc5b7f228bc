/*
 * Shows a room revenue ranking list. getInstance packs roomId and subType into the arguments, and
 * the fragment reads them lazily and passes them to a RoomRevenuePresenter. The list gets an SVGA
 * pull-to-refresh header and a loading status view. Each refresh the framework reports is passed
 * to the presenter with its mode.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.solvobex.voice.listframe.GJListFragment
import com.solvobex.voice.listframe.LoadingStatusView
import com.solvobex.voice.listframe.RefreshSvgaHeader
import com.telroren.listframe.PluginHost
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.adapter.ListLineAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem

/**
 *@Description : 房间收益榜单
 */
class RoomRevenueListFragment : GJListFragment<RoomRevenuePresenter, ListLineAdapter>(), IBaseListView {

    companion object {
        /**
         * The keys written here must match the keys read by the lazy properties below.
         */
        fun getInstance(roomId: String, subType: String): RoomRevenueListFragment {
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putString("subType", subType)
            val fragment = RoomRevenueListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once, on first access. A missing bundle or key gives an empty string. createPresenter
     * reads this value, so the arguments must be set before the presenter is created.
     */
    private val roomId: String by lazy {
        arguments?.getString("roomId") ?: ""
    }

    private val subType: String by lazy {
        arguments?.getString("subType") ?: ""
    }

    override fun refresh(refreshMode: RefreshListener.RefreshMode?) {
        // The mode is passed through unchanged, so the presenter decides between replacing and
        // appending.
        presenter.request(refreshMode)
    }

    override fun buildFragmentConfig(savedInstanceState: Bundle?): PluginHost.Builder {
        val dataFeature = createDataFeature()
            .setRefreshHeader(RefreshSvgaHeader(hostContext))
            .build()
        // Registering this fragment as the refresh listener lets the data feature call refresh.
        dataFeature.setRefreshListener(this)
        val viewStatusFeature = createStatusFeature()
            .setLoadingStatusView(LoadingStatusView())
            .build()
        return PluginHost.Builder()
            .setRefreshPlugin(dataFeature)
            .setStatusPlugin(viewStatusFeature)
    }

    override fun createAdapter(): ListLineAdapter {
        // requireActivity throws if the fragment is not attached to an activity when the adapter
        // is built.
        return ListLineAdapter(requireActivity())
    }

    override fun createPresenter(): RoomRevenuePresenter {
        return RoomRevenuePresenter(this, roomId, subType)
    }

    override fun setBackGround(view: View?) {
    }

    /**
     * Both callbacks ignore their arguments and leave the view as it is.
     */
    override fun onSuccess(data: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?, refreshMode: RefreshListener.RefreshMode?) {
    }

    override fun onError(errorMsg: String?, code: Int, refreshMode: RefreshListener.RefreshMode?) {
    }
}
