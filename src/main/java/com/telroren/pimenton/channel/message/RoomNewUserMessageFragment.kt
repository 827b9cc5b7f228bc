/*
 * Shows new-user join notices from the chat-hall IM group in a chat list, and routes taps on list
 * items to room actions. The IM listener is added in onViewCreated and removed in onDestroyView.
 * Each incoming message is handed to a background thread, where it is filtered by element type and
 * group ID and marked as read. Only custom messages whose voice-room type matches are parsed and
 * then added to the list on the UI thread. Item taps go through chatItemListener to the
 * activity-scoped room view model, sticky EventBus posts or the router.
 */
package com.telroren.pimenton.channel.message

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.event.room.DismissEvent
import com.telroren.pimenton.channel.core.event.room.McUserSelectEvent
import com.telroren.pimenton.channel.core.event.ImEvents.ImTypingEvent
import com.telroren.pimenton.channel.core.item.ChatMessageItem
import com.telroren.pimenton.channel.core.message.chat.OnChatItemClickListener
import com.telroren.pimenton.channel.core.service.api.ILiveChatService
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.FragmentRoomInnerMessageBinding
import com.telroren.pimenton.im.R as ImR
import com.telroren.pimenton.im.bean.MessageFactory
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.transmit.api.IIMEventListener
import com.telroren.pimenton.transmit.api.IIMLoginService
import com.telroren.pimenton.ui.util.FastClickUtils
import com.telroren.pimenton.ui.widgets.message.ListItemDivider
import com.telroren.pimenton.ui.widgets.message.UltraChatListView
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.ICallBack
import com.telroren.wtp.log.LoggerFacade
import com.telroren.wtp.utils.ThreadUtils

class RoomNewUserMessageFragment : AbsModelFragment<BaseViewModel, FragmentRoomInnerMessageBinding>() {

    /**
     * Lives only between onViewCreated and onDestroyView. onNewMessage hands work to
     * ThreadUtils.execute, so filtering and parsing run off the calling thread. Any list change is
     * posted back to the UI thread later in handleNewUserMessage.
     */
    private val imEventListener = object : IIMEventListener {
        override fun onConnected() {
            LoggerFacade.logVerboseObject(TAG, "onConnected")
        }

        override fun onDisconnected(code: Int, desc: String) {
            LoggerFacade.logVerboseObject(TAG, "onDisconnected, code = $code, desc = $desc")
        }

        override fun onNewMessage(msg: V2TIMMessage) {
            ThreadUtils.execute { onReceiveNewMessage(msg) }
        }
    }

    /**
     * Resolved on first access through ILiveModuleService using requireActivity(). The only
     * accesses are in item-click callbacks, so the fragment must be attached by then, or
     * requireActivity throws IllegalStateException. The view model is shared with the room
     * activity rather than owned here.
     */
    private val baseViewModelDelegate = lazy {
        ServiceCenter
            .getService(ILiveModuleService::class.java)
            .getRoomViewModel(requireActivity())
    }

    private val mBaseViewModel by baseViewModelDelegate


    /**
     * Set on chatListView in initView. Each callback turns an item action into a view-model
     * request, a sticky EventBus event, or navigation.
     */
    private val chatItemListener = object : OnChatItemClickListener {

        // Logs into IM again. On success it joins the IM group for the room ID read at that
        // moment. On an error code it shows a toast and posts a sticky ImTypingEvent.
        override fun performImRetry() {
            ServiceCenter
                .getService(ILiveChatService::class.java)
                .loginTIM(object : ICallBack<String> {
                    override fun onSuccess(data: String?) {

                        LoggerFacade.logErrorMessage(TAG, "loginTIM success")
                        ToastUtils.showShort(BaseApp.application.resources.getString(R.string.im_connect_success))
                        mBaseViewModel.joinImGroup(
                            ServiceCenter.getService(ILiveModuleService::class.java).getRoomId()
                        )
                    }

                    override fun onFailed(errCode: Int, msg: String) {
                        LoggerFacade.logWtfFormatted(
                            TAG,
                            "loginTIM failed, code=%d, msg=%s",
                            errCode,
                            msg
                        )
                        ToastUtils.showShort(BaseApp.application.resources.getString(R.string.im_connect_fail))
                        EventBusUtils.postSticky(ImTypingEvent())
                    }

                    override fun onFailed(msg: String) {

                    }
                })
        }

        // The empty McUserSelectEvent (null user) is posted before DismissEvent, so selection is
        // cleared first. Because both events are sticky, subscribers that register later still
        // receive the last one.
        override fun onDismiss() {
            EventBusUtils.postSticky(McUserSelectEvent(null, "", false, 0))
            EventBusUtils.postSticky(DismissEvent())
        }

        override fun onMcClick(targetUser: VoiceRoomMcInfoBean) {
            EventBusUtils.postSticky(McUserSelectEvent(targetUser, "", false, 0))
        }

        // The transition override must come right after the activity start: the new screen slides
        // in from the bottom, and 0 means no exit animation.
        override fun onUserClick(uid: String, name: String) {
            ActToActManager.toChatActivityWithUser(uid, name, true)
            requireActivity().overridePendingTransition(ImR.anim.wl_anim_slide_in_bottom, 0)
        }

        // Repeated taps within the FastClickUtils window are dropped. A room ID equal to the
        // current room shows a toast instead of entering the same room again.
        override fun onRoomClick(roomId: String) {
            if (FastClickUtils.isFastClick()) {
                LoggerFacade.logErrorMessage(TAG, "click is so fast")
                return
            }
            if (roomId == ServiceCenter.getService(ILiveModuleService::class.java).getRoomId()) {
                ToastUtils.showShort("你已在当前房间")
            } else {
                ActToActManager.enterLiveRoom(roomId)
            }
        }

        override fun onFinish() {
        }

        // The update runs only when welcomeUser calls back. It marks the welcome as shown and
        // refreshes just this row: the predicate matches by identity (===), so equal but separate
        // items are left alone. A null item skips the update.
        override fun onJoin(uid: String, item: ChatMessageItem<*>?) {
            mBaseViewModel.welcomeUser(uid) {
                val msgInfo = item?.msgInfo
                if (msgInfo != null) {
                    msgInfo.setWelcomeShow(true)
                    binding.chatListView.updateMessage(item) { it === item }
                }
            }
        }

        // After the follow request calls back, the follow prompt on this row is hidden and only
        // the identical item is refreshed. The failure callback is passed as null.
        override fun onMessage(uid: String, item: ChatMessageItem<*>?) {
            mBaseViewModel.followUser(uid, {
                val msgInfo = item?.msgInfo
                if (msgInfo != null) {
                    msgInfo.setFollowShow(false)
                    binding.chatListView.updateMessage(item) { it === item }
                }
            }, null)
        }


        // Once focusRoom calls back, every ChatFocusMessage row is removed from the list.
        override fun onHide() {
            mBaseViewModel.focusRoom {
                binding.chatListView.removeMessages {
                    it is ChatFocusMessage
                }
            }
        }

        override fun onNotice(
            roomId: Long,
            nickName: CharSequence?,
            userId: CharSequence?,
            gender: Int,
            age: Int,
            type: Int
        ) {
        }

    }


    override fun initContentView() = R.layout.fragment_room_inner_message

    /**
     * Sets up a 12dp fading edge, turns off overscroll glow and adds a 12dp divider. Tapping the
     * unread tips cancels the list's locked scroll state. Both ListStateListener callbacks are
     * left empty.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        binding.chatListView.setFadingEdgeLength(SizeUtils.dp2px(12f))
        binding.chatListView.isVerticalFadingEdgeEnabled = true
        binding.chatListView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.chatListView.addItemDecoration(
            ListItemDivider(
                BaseApp.application.resources.getDimensionPixelOffset(
                    R.dimen.dp_12
                )
            )
        )
        binding.unreadTips.setOnClickListener { cancelListLocked() }

        binding.chatListView.setListStateListener(object : UltraChatListView.ListStateListener {
            override fun onLockedStateChanged(
                locked: Boolean,
                trace: String
            ) {

            }

            override fun onScrollStart() {

            }

        })
        binding.chatListView.setChatItemClickListener(chatItemListener)
    }


    /**
     * This fragment's own BaseViewModel is separate from mBaseViewModel, which handles all room
     * actions here.
     */
    override fun createViewModel(): BaseViewModel {

        return BaseViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ServiceCenter.getService(IIMLoginService::class.java).removeIMEventListener(imEventListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServiceCenter.getService(IIMLoginService::class.java).addIMEventListener(imEventListener)
    }


    /**
     * CHAT_HALL_GROUP_ID is built as "VC" + "1000" = "VC1000". Messages from any other group are
     * ignored.
     */
    companion object {
        private const val TAG = "RoomNewUserMessageFragment"
        const val CHAT_HALL_ROOM_ID = "1000"
        private const val CHAT_HALL_GROUP_ID = "VC$CHAT_HALL_ROOM_ID"
    }

    private fun tryShowUnReadTips() {
        binding.chatListView.showUnreadTips()
    }

    private fun cancelListLocked() {
        binding.chatListView.cancelLocked()
    }


    /**
     * 监听到新消息后进行处理
     */
    private fun onReceiveNewMessage(msg: V2TIMMessage) {
        // Runs on the ThreadUtils worker. The checks run in order (group tips, empty group ID,
        // foreign group), and each returns early with its own log line.
        LoggerFacade.logDebugArgs(
            TAG,
            "onReceiveNewMessage msgID=%s, groupId=%s elemType=%d sender=%s",
            msg.msgID,
            msg.groupID,
            msg.elemType,
            msg.sender
        )
        // Group tips are rejected before the group ID is checked, so tips from the chat hall are
        // dropped as well.
        if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            LoggerFacade.logDebugMessage(TAG, "onReceiveNewMessage on support group tips msg")
            return
        }
        if (TextUtils.isEmpty(msg.groupID)) {
            LoggerFacade.logErrorMessage(TAG, "onReceiveNewMessage groupId is empty")
            return
        }
        if (CHAT_HALL_GROUP_ID != msg.groupID) {
            LoggerFacade.logInfoFormatted(
                TAG,
                "onReceiveNewMessage msg.groupId(%s) != chatHallGroupId(%s)",
                msg.groupID,
                CHAT_HALL_GROUP_ID
            )
            return
        }

        // Every message from the chat hall that passes the filters is marked read, including
        // non-custom ones that handleNewUserMessage then drops.
        markGroupMessageAsRead(msg.groupID)

        //分发处理
        handleNewUserMessage(msg)
    }

    private fun markGroupMessageAsRead(groupId: String) {
        // Errors are only logged; they do not stop the message from being handled.
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, object : V2TIMCallback {
            override fun onSuccess() {

                LoggerFacade.logDebugMessage(TAG, "markGroupMessageAsRead onSuccess")
            }

            override fun onError(code: Int, desc: String) {

                LoggerFacade.logErrorMessage(TAG, "markGroupMessageAsRead code =$code" + "des =$desc")
            }
        })
    }

    private fun handleNewUserMessage(msg: V2TIMMessage) {

        // Only custom elements are parsed by MessageFactory; text, image and other element types
        // stop here.
        if (msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return
        }
        val info = MessageFactory.createMessageInfo(msg)
        // A null voiceRoomMsgInfo gives a null vcType and is skipped. For example, a vcType of 800
        // is shown, while 801 is ignored.
        val vcType = info.voiceRoomMsgInfo?.getVcType()
        if(vcType != null && vcType == 800){
            LoggerFacade.logVerboseObject(TAG, "handleNewUserMessage info = ${info.voiceRoomMsgInfo.getDataContent()}")
            // The list is touched only on the UI thread, because this method runs on the worker.
            ThreadUtils.runOnUiThread { showNewUserMessage(info) }
        }
    }

    /**
     * Each qualifying message is wrapped in ChatNewUserJoin and appended with addMessage; nothing
     * here checks for duplicates.
     */
    private fun showNewUserMessage(msg: MessageInfo) {
        binding.chatListView.addMessage(ChatNewUserJoin(msg))
    }
}
