/*
 * Loads the ranking for one room and period in a single request. roomId and subType go as a JSON
 * body, and the subscription is handed to addDisposable. Each returned entry becomes a
 * RoomRankItemComponent row. The refresh mode given to request is passed on to whichever result
 * the view gets: the rows, a no-data message or an error tip.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom

import android.os.Parcelable
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.component.LineItemBuilder
import com.solvobex.voice.listframe.AbsListPresenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.component.RoomRankItemComponent
import com.telroren.pimenton.http.CommonParams
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse
import com.telroren.pimenton.oldlib.http.api.client.ApiManager
import com.telroren.pimenton.utils.SchedulingSubscriber
import com.telroren.wtp.util.ServiceLocator

/**
 *@Description : 房间收益榜单的Presenter
 *
 * One tab of the room's revenue ranking: the room's leaderboard (base/roomRank/queryLeaderBoard)
 * for the room and the tab's subType (1 today, 2 this week, 3 yesterday, 4 last week), one row
 * per user (head, name, score). The whole list comes in one page.
 */
class RoomRevenuePresenter(view: IBaseListView, private val roomId: String, private val subType: String) :
    AbsListPresenter<IBaseListView>(view) {

    //item的事件点击
    private val mItemComponentEvent = RoomRankItemComponent.Event()

    override fun request(mode: RefreshListener.RefreshMode?) {
        super.request(mode)
        // subType is sent as the string the presenter was built with.
        val map = hashMapOf<String, Any?>(Pair("roomId", roomId), Pair("subType", subType))
        addDisposable(SchedulingSubscriber.subscribe(ApiManager.getApi().queryLeaderBoard(CommonParams.toJsonRequestBody(map)),
            object : SchedulingSubscriber<RankListTotalResponse>() {
                override fun onNext(data: RankListTotalResponse) {
                    // A null list from the server parses to an empty one, so it shows the no-data
                    // message rather than an error.
                    val list = parseRankLineItem(data.list)
                    if (list.isEmpty()) {
                        listView?.showMessage(ServiceLocator.getContext().getString(R.string.couple_list_no_data), mode)
                    } else {
                        listView?.endRefresh(list, mode)
                    }
                }

                override fun onError(e: Throwable?) {
                    // Any failure of the request, whatever its cause, shows the same default tip.
                    listView?.showStatusMessage(ServiceLocator.getContext().getString(R.string.list_error_view_default_tip), mode)
                }
            }))
    }

    private fun parseRankLineItem(rankList: List<RankIndexBean>?): List<LineItem<out Parcelable?, out BaseLineEvent?>> =
        ArrayList<LineItem<out Parcelable?, out BaseLineEvent?>>().apply {
            rankList?.forEach {
                val vo = RoomRankItemComponent.ViewObject()
                // A missing icon or name becomes an empty string; the score shows as its plain
                // toString, e.g. 1200 as "1200".
                vo.head.imageUrl = it.icon ?: ""
                vo.name.text = it.userName ?: ""
                vo.count.text = it.score.toString()
                add(LineItemBuilder()
                    .component(RoomRankItemComponent::class.java)
                    .viewObject(vo)
                    .event(mItemComponentEvent)
                    .build())
            }
        }
}
