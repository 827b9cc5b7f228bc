/*
 * Turns server response beans into LineItem rows for the list framework. Browsing-history rooms
 * become HistoryRoomItemComponent rows, recent visitors become UserInfoItemComponent rows, and a
 * tip string becomes a single HistoryBrowseTipsComponent row. Each parser fills a fresh ViewObject
 * per bean with display values, visibility and identifiers in its extras, then wraps it with
 * LineItemBuilder together with the caller's event. No state is kept between calls, and each
 * parser returns a new mutable list that the caller can extend.
 */
package com.telroren.pimenton.mine.listframe

import android.os.Parcelable
import android.view.View
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.component.LineItemBuilder
import com.telroren.pimenton.mine.R
import com.telroren.pimenton.mine.listframe.component.HistoryBrowseTipsComponent
import com.telroren.pimenton.mine.listframe.component.HistoryRoomItemComponent
import com.telroren.pimenton.mine.listframe.component.UserInfoItemComponent
import com.telroren.pimenton.oldlib.bean.response.HistoryRoomBean
import com.telroren.pimenton.oldlib.bean.response.RecentlyViewedIndexResponse
import com.telroren.wtp.utils.StringUtil

class ParseUtils {
    /**
     * Members live in the companion object, so callers use
     * ParseUtils.parseHistoryRoomBeanFromResponse and the others without creating an instance.
     */
    companion object {

        /*解析浏览历史数据*/
        fun parseHistoryRoomBeanFromResponse(
            historyRoomBeanList: List<HistoryRoomBean.ResultBean>,
            event: HistoryRoomItemComponent.Event
        ): MutableList<LineItem<out Parcelable, out BaseLineEvent>> {
            val lineItemList = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
            // Empty input returns the freshly created empty list rather than null.
            if (historyRoomBeanList.isEmpty()) return lineItemList
            for (bean in historyRoomBeanList) {
                val viewObject = HistoryRoomItemComponent.ViewObject()
                // A field that fails StringUtil.isNotEmpty is replaced with an empty string
                // instead of being passed through unchanged.
                viewObject.cover.imageUrl = if (StringUtil.isNotEmpty(bean.coverUrl)) bean.coverUrl else ""
                viewObject.roomName.text = if (StringUtil.isNotEmpty(bean.roomName)) bean.roomName else ""
                viewObject.updateTime.text = if (StringUtil.isNotEmpty(bean.updateTime)) bean.updateTime else ""
                // liveStatus 为 1 时隐藏状态视图
                viewObject.status.visibility = if (bean.liveStatus == 1)
                    View.GONE
                else
                    View.VISIBLE
                // The room id rides in extras alongside the display fields, so whoever handles the
                // row's event can identify the room.
                viewObject.extras.putString("roomId", bean.roomId)
                val item = LineItemBuilder()
                    .component(HistoryRoomItemComponent::class.java)
                    .viewObject(viewObject)
                    .event(event)
                    .build()
                lineItemList.add(item)
            }
            return lineItemList
        }


        /*解析最近来访数据*/
        fun parseRecentPeopleFromResponse(
            recentlyViewedList: List<RecentlyViewedIndexResponse.ResultBean>?,
            event: UserInfoItemComponent.Event
        ): MutableList<LineItem<out Parcelable, out BaseLineEvent>> {
            val lineItemList = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
            // isNullOrEmpty covers both null and empty input, and its contract smart-casts the
            // list to non-null for the loop below.
            if (recentlyViewedList.isNullOrEmpty())
                return lineItemList
            //遍历数据源，在此元素中添加用于UI展示的布局组件
            for (result in recentlyViewedList) {
                val viewObject = UserInfoItemComponent.ViewObject()
                // Only gender "1" picks the man icon; any other value, including a blank one,
                // falls through to the women icon.
                viewObject.genderParams.imageResource = if (StringUtil.isNotEmpty(result.gender) && result.gender == "1")
                    R.mipmap.wl_icon_man
                else
                    R.mipmap.wl_icon_women
                viewObject.nameParams.text = if (StringUtil.isNotEmpty(result.userName)) result.userName else ""
                viewObject.createTimeParams.text = if (StringUtil.isNotEmpty(result.createTime)) result.createTime else ""
                viewObject.avatarParams.imageUrl = if (StringUtil.isNotEmpty(result.avatarUrl)) result.avatarUrl else ""
                viewObject.extras.putString("userId", result.userId)
                viewObject.extras.putString("roomId", result.roomId)
                viewObject.extras.putBoolean("isLinkMic", result.isLinkMic)
                viewObject.linkMic.visibility = if (result.isLinkMic) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                val item = LineItemBuilder()
                    .component(UserInfoItemComponent::class.java)
                    .viewObject(viewObject)
                    .event(event)
                    .build()
                // The index is the position of the first element equal to result, so it matches
                // the loop position when the beans are distinct.
                item.setIndex(recentlyViewedList.indexOf(result)) //设置索引
                lineItemList.add(item)
            }
            return lineItemList
        }


        fun addHistoryBroseBottomItemLine(
            tips: String
        ): LineItem<out Parcelable, out BaseLineEvent> {
            val viewObject = HistoryBrowseTipsComponent.ViewObject()
            // An empty tip falls back to the built-in seven-day notice text.
            viewObject.textParams.text = if (StringUtil.isNotEmpty(tips)) {
                tips
            } else
                "只显示最近7天的浏览记录"

            // Unlike the two parsers, this row is built without an event.
            val item = LineItemBuilder()
                .component(HistoryBrowseTipsComponent::class.java)
                .viewObject(viewObject)
                .build()
            return item

        }
    }
}
