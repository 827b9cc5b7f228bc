/*
 * Fragment that fetches the live room list once its view exists and shows it in a RecyclerView
 * through ListRcvAdapter. onCreateView builds the adapter and the list, onViewCreated sends
 * getRoomsByTag on an io thread, and show turns the reply into rows on the main thread. It adds
 * one StripRoomItemComponent row per room, or a single EmptyItemComponent row when the list is
 * null or empty or the request failed. Tapping a room row enters that room by the room id kept in
 * the row's extras, and the request is disposed when the view goes.
 */
package com.telroren.pimenton.home.tab.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telroren.listframe.adapter.ListRcvAdapter
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.ClickHandler
import com.telroren.listframe.component.LineItemBuilder
import com.telroren.pimenton.home.component.StripRoomItemComponent
import com.telroren.pimenton.home.databinding.FragmentLiveListBinding
import com.telroren.pimenton.home.tab.home.listframe.component.EmptyItemComponent
import com.telroren.pimenton.http.CommonParams
import com.telroren.pimenton.oldbean.VoiceRoomInfoBean
import com.telroren.pimenton.oldlib.http.api.client.ApiManager
import com.telroren.pimenton.router.ActToActManager
import com.telroren.wtp.log.LoggerFacade
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The party tab: the live rooms (ApiService.getRoomsByTag) as strip rows, or the empty row when
 * there are none; a tap enters the room.
 */
class LiveListFragment : Fragment() {
    private val disposables = CompositeDisposable()
    /**
     * Created in onCreateView, so show must not run before that; the subscription is only added in
     * onViewCreated.
     */
    private lateinit var adapter: ListRcvAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = ListRcvAdapter(requireActivity())
        // The layout's root must be a RecyclerView, or the cast throws.
        return (FragmentLiveListBinding.inflate(inflater, container, false).root as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LiveListFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The body is an empty JSON object, with no tag or paging values.
        disposables.add(ApiManager.getApi().getRoomsByTag(CommonParams.toJsonRequestBody(emptyMap<String, Any>()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it.rooms) }, {
                LoggerFacade.logError(TAG, "live rooms: " + it.message)
                // A failure shows the empty row, just as an empty reply does.
                show(null)
            }))
    }

    private fun show(rooms: List<VoiceRoomInfoBean.RoomBean>?) {
        if (rooms.isNullOrEmpty()) {
            adapter.setData(listOf(LineItemBuilder().component(EmptyItemComponent::class.java)
                .viewObject(EmptyItemComponent.ViewObject()).build()))
            return
        }
        adapter.setData(rooms.map { room ->
            val viewObject = StripRoomItemComponent.ViewObject()
            // Missing text fields become empty strings rather than null.
            viewObject.roomName.text = room.roomName ?: ""
            viewObject.hostName.text = room.userName ?: ""
            viewObject.roomTag.text = room.tagName ?: ""
            viewObject.userId.text = room.roomNumber ?: ""
            viewObject.roomCover.imageUrl = room.coverUrl
            // A room has no cover, title, label or tag of its own unless the server gives them.
            viewObject.roomCover.visibility = if (room.coverUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewObject.title.visibility = View.GONE
            viewObject.label.visibility = View.GONE
            viewObject.tag.visibility = View.GONE
            viewObject.roomIcon.visibility = View.GONE
            // EnterRoom reads this key back on a tap.
            viewObject.extras.putString("roomId", room.roomId)
            LineItemBuilder().component(StripRoomItemComponent::class.java).viewObject(viewObject).event(EnterRoom()).build()
        })
    }

    override fun onDestroyView() {
        // Uses clear, not dispose, so a later view of this fragment can add a new request. It also
        // stops show from running after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    private class EnterRoom : ClickHandler() {
        override fun clickItem(view: View, viewObject: BaseViewObject, position: Int): Boolean {
            ActToActManager.enterLiveRoom(viewObject.extras.getString("roomId"))
            return true
        }
    }

    companion object {
        private const val TAG = "LiveListFragment"
    }
}
