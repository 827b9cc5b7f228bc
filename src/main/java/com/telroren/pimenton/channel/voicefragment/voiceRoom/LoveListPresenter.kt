/*
 * Loads the room's true-love list page by page through RoomApi and passes each parsed page to the
 * couple list view. request sets the starting page, which is reset to 1 on REPLACE_ALL. After
 * that, each non-empty page advances mPageNumber and at once asks for the next page in ADD_TO_TAIL
 * mode. So one request keeps fetching until a page parses to an empty list or a call fails.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom

import android.view.View
import com.solvobex.voice.listframe.AbsListPresenter
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.component.BaseViewObject
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.api.RoomApi
import com.telroren.pimenton.channel.core.component.RealLoveComponent
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.mic.couple.container.ICoupleView
import com.telroren.pimenton.channel.panel.template.ParseListUtils
import com.telroren.pimenton.http.HttpManager
import com.telroren.pimenton.protocol.idl.room.marry.RealLoveListRsp
import com.telroren.pimenton.utils.SchedulingSubscriber
import com.telroren.wtp.util.ServiceLocator

/**
 *@Description : 真爱列表的Presenter
 */
class LoveListPresenter(iBaseListView: ICoupleView) : AbsListPresenter<ICoupleView>(iBaseListView) {

    // 下一次请求的页码
    private var mPageNumber = 1

    //item的事件点击
    private val mItemComponentEvent = object : RealLoveComponent.Event() {
        override fun clickItem(view: View, viewObject: BaseViewObject, position: Int): Boolean {
            return super.clickItem(view, viewObject, position)
        }
    }

    private fun getRealLoveListInfo(mode: RefreshListener.RefreshMode?) {
        // The room id is read from ILiveModuleService when the call is made, and the page is the
        // current mPageNumber.
        val map = hashMapOf(Pair("roomId", ServiceCenter.getService(ILiveModuleService::class.java).roomId),
            Pair("page", mPageNumber))
        addDisposable(SchedulingSubscriber.subscribe(HttpManager.getRetrofit().create(RoomApi::class.java).getRealLoveList(map),
            object : SchedulingSubscriber<RealLoveListRsp>() {
                override fun onNext(data: RealLoveListRsp) {
                    val list = ParseListUtils.parseRealLoveListLineItem(data.recordList, mItemComponentEvent)
                    // For an empty page, the no-data message goes out with this call's mode, which
                    // is ADD_TO_TAIL on every chained call after the first.
                    if (list.isEmpty()) {
                        listView?.showMessage(ServiceLocator.getContext().getString(R.string.couple_list_no_data), mode)
                    } else {
                        // Example: REPLACE_ALL sets page 1. Page 1 has items, so the page becomes
                        // 2, the items replace the list, and page 2 is requested to append.
                        mPageNumber++
                        listView?.endRefresh(list, mode)
                        getRealLoveListInfo(RefreshListener.RefreshMode.ADD_TO_TAIL)
                    }
                }

                // mPageNumber is left unchanged here, so a later request that is not REPLACE_ALL
                // asks for the same page again.
                override fun onError(e: Throwable?) {
                    listView!!.showStatusMessage(ServiceLocator.getContext().getString(R.string.list_error_view_default_tip), mode)
                }
            }))
    }


    /**
     * Only REPLACE_ALL resets the page. Other modes continue from the page after the last
     * non-empty one.
     */
    override fun request(mode: RefreshListener.RefreshMode?) {
        super.request(mode)
        if (mode === RefreshListener.RefreshMode.REPLACE_ALL) {
            mPageNumber = 1
        }
        getRealLoveListInfo(mode)
    }
}
