/*
 * Builds the bottom panel of room functions: an optional row of activity banners and a grid of
 * menu entries whose contents depend on the room bean, the caller's permissions and the live
 * state. The constructor fills both lists once, in init; taps on an entry's icon go through
 * onFunctionClick, which dispatches on the entry's current icon resource. Toggle entries change
 * state in one of two ways: some write to a local service and redraw at once, others call the
 * activity-scoped LiveFunctionModel and redraw only from its callback. Most actions dismiss the
 * panel after starting their work.
 */
package com.telroren.pimenton.channel.panel

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.core.base.container.BasePanelDialog
import com.telroren.pimenton.channel.core.service.api.IAnimPlayService
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.DialogLiveFunctionLayoutBinding
import com.telroren.pimenton.channel.emote.RoomManageHelper
import com.telroren.pimenton.channel.emote.RoomNavigator
import com.telroren.pimenton.channel.music.MusicActivity
import com.telroren.pimenton.channel.service.IMicModuleService
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.pimenton.web.activity.WebLauncher
import com.telroren.wtp.log.LoggerFacade

class LiveFunctionDialog @JvmOverloads constructor(
    context: Context,
    list: List<VoiceRoomFindBean.DataBean.BannersBean>? = null,
    bean: VoiRoomInfoBean? = null
) : BasePanelDialog<LiveFunctionModel, DialogLiveFunctionLayoutBinding>(context) {

    /**
     * Kept so the password entry can read the current room password when tapped; the menu itself
     * is built from the constructor's bean in init, so changing this later does not rebuild the
     * entries.
     */
    private var voiInfoBean: VoiRoomInfoBean? = null

    init {
        voiInfoBean = bean
        // A null or empty banner list hides both the banner row and its heading.
        if (list.isNullOrEmpty()) {
            binding.activityFunctionList.visibility = View.GONE
            binding.activityNameText.visibility = View.GONE
        } else {
            binding.activityFunctionList.adapter = RcvRoomActivityAdapter(list).apply {
                // Only clicks on the registered child view (the icon, see the adapters' convert)
                // reach this listener, and getItem guards against a position that no longer holds
                // an item.
                setOnItemChildClickListener { adapter, view, position ->
                    getItem(position)?.let {
                        onBannerClick(it)
                    }
                }
            }
            binding.activityFunctionList.visibility = View.VISIBLE
            binding.activityNameText.visibility = View.VISIBLE
        }
        // The menu is built once here, so entries added or removed by later state changes show up
        // only when a new dialog is created.
        binding.roomFunctionList.adapter = RcvRoomFunctionAdapter(buildMeuItems(voiInfoBean)).apply {
            setOnItemChildClickListener { adapter, view, position ->
                getItem(position)?.let {
                    onFunctionClick(it, position, adapter)
                }
            }
        }
    }

    override fun getContainerId(): Int {
        return R.layout.dialog_live_function_layout
    }

    override fun createViewModel(context: Context?): LiveFunctionModel {
        // Scoped to the hosting activity, so every dialog opened in the same activity shares one
        // LiveFunctionModel instance.
        return ViewModelProvider(activity).get(LiveFunctionModel::class.java)
    }

    private fun onClickHat() {
        // Returns before dismiss, so a dead activity leaves the panel untouched.
        if (UiUtils.isActivityDead(activity)) return
        ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(activity).run {
            // Status 1 means a game is running: the user is asked to confirm stopping it. Any
            // other status opens the start/restart dialog instead.
            if (getHatGameStatus() == 1) {
                DialogUtils.showConfirm(activity, "提示", "确定关闭抢帽游戏？", "取消", "确定", {
                }, {
                    // Stops the game using the record id kept by the mic service; the callback
                    // then clears that id and sets the status back to 0, so the next tap takes the
                    // start path.
                    viewModel.operateHat(
                        "OFF", -1,
                        null, 0,
                        ServiceCenter.getService(IMicModuleService::class.java).getHatRecordId(activity)
                    ) {
                        ServiceCenter.getService(IMicModuleService::class.java).setHatRecordId("", activity)
                        setHatGameStatus(0)
                    }
                })
            } else {
                showHatGameConfigDialog()
            }
        }
        // Runs right after the confirm dialog is shown, so the panel closes while the confirm
        // dialog, which is attached to the activity, stays open.
        dismiss()
    }

    private fun onFunctionClick(
        item: MenuItem, position: Int, adapter: BaseQuickAdapter<*, *>
    ) {
        // Both icons of a toggle pair are matched, because MenuItem.resId returns whichever icon
        // matches the item's current enabled state.
        when (item.resId) {
            R.mipmap.ic_vr_more_dialog_manage -> {
                RoomManageHelper.openManage()
                dismiss()
            }

            R.mipmap.ic_vr_more_dialog_room_code_close, R.mipmap.ic_vr_more_dialog_room_code_open -> {
                val roomInfo = voiInfoBean
                val psw = roomInfo?.roomInfo?.roomPsw
                // Passes the stored password, or an empty string when the bean, room info or
                // password is null.
                RoomManageHelper.setRoomPsw(psw ?: "")
                dismiss()
            }

            R.mipmap.ic_vr_dialog_more_end_live -> {
                endLive()
            }

            R.mipmap.ic_vr_dialog_more_ban_room -> {
                banRoom()
            }

            R.mipmap.ic_vr_header_menu_exit -> {
                exitRoom()
            }

            R.mipmap.ic_vr_dialog_more_share -> shareRoom()
            R.mipmap.ic_vr_header_menu_collaspe -> collapseRoom()
            R.mipmap.ic_vr_dialog_more_feedback -> feedback()
            R.mipmap.ic_vr_more_dialog_room_music -> {
                openMusicPage()
            }

            R.mipmap.ic_vr_more_dialog_mic_mode_close, R.mipmap.ic_vr_more_dialog_mic_mode_open -> {
                toggleQueueMicMode(item, position, adapter)
            }

            R.mipmap.ic_vr_more_dialog_show_love_close, R.mipmap.ic_vr_more_dialog_show_love_open -> {
                toggleShowLoveStatus(item, position, adapter)
            }

            R.mipmap.ic_vr_more_dialog_close_anim, R.mipmap.ic_vr_more_dialog_open_anim -> {
                toggleAnimCloseStatus(item, position, adapter)
            }

            R.mipmap.ic_vr_more_dialog_show_boss_close, R.mipmap.ic_vr_more_dialog_show_boss_open -> {
                toggleBossSeatStatus(item, position, adapter)
            }

            R.mipmap.ic_vr_more_dialog_room_hat -> {
                onClickHat()
            }

            R.mipmap.ic_vr_more_dialog_accept_pk_invite_close, R.mipmap.ic_vr_more_dialog_accept_pk_invite_open -> {
                togglePkInviteStatus(item, position, adapter)
            }

            R.mipmap.ic_bottom_op_close_screen, R.mipmap.ic_bottom_op_open_screen -> {
                toggleMessage(item, position, adapter)
            }

            R.mipmap.ic_vr_more_dialog_close_voice, R.mipmap.ic_vr_more_dialog_open_voice -> {
                toggleRoomVoice(item, position, adapter)
            }
        }
    }

    private fun onToggleClearLove(menuItem: MenuItem, position: Int, adapter: BaseQuickAdapter<*, *>) {
        if (menuItem.enabled) {
            val dialog = DialogUtils.createDialog(context)
            val tvContent = dialog.findViewById<TextView>(R.id.tv_content)!!
            val checkBox = dialog.findViewById<CheckBox>(R.id.checkbox)!!
            checkBox.visibility = View.GONE
            tvContent.text = "是否确认清空所有用户的甜蜜值？（清空不会影响各位甜蜜值）"
            val tvConfirm = dialog.findViewById<View>(R.id.tv_confirm)!!
            tvConfirm.setOnClickListener {
                toggleShowLoveStatus(menuItem, position, adapter)
                dialog.dismiss()
            }
        } else {
            toggleShowLoveStatus(menuItem, position, adapter)
        }
    }

    private fun openMusicPage() {
        // The checks run in order: dead activity, room not live, caller not the host, unsupported
        // template. The first one that fails stops the method, so the panel stays open in every
        // failure case.
        if (UiUtils.isActivityDead(activity)) {
            LoggerFacade.logVerbose(TAG, "activity is finish")
            return
        }
        val roomViewModel = ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(activity)
        if (!roomViewModel.isLiving()) {
            ToastUtils.showShort("当前房间还没有开播")
        } else {
            // The host id from the room view model must equal the logged-in user's id.
            if (!TextUtils.equals(roomViewModel.getHostUserId(), ServiceCenter.getService(IUserModule::class.java).userId)) {
                ToastUtils.showShort("只有主持位才能播放音乐")
            } else {
                // template 10 has no music playback
                if (roomViewModel.getTemplateType() == 10) {
                    ToastUtils.showShort("当前模板不支持播放音乐")
                    return
                }
                dismiss()
                // Dismisses first, then opens the music page for the current room id with a
                // slide-in-from-bottom animation and no exit animation.
                activity.startActivity(MusicActivity.newIntent(context, ServiceCenter.getService(ILiveModuleService::class.java).roomId))
                activity.overridePendingTransition(R.anim.wl_anim_slide_in_bottom, 0)
            }
        }
    }

    private fun shareRoom() {
        RoomNavigator.share(activity)
        dismiss()
    }

    private fun showHatGameConfigDialog() {
        // The message is the tips text followed by the rule text. Only the rule text is clickable
        // and underlined, and tapping it opens the hat-rule web page.
        val spannableStringBuilder = SpannableStringBuilder()
        val spannableString = SpannableString(BaseApp.application.resources.getString(R.string.hat_game_tips))
        val ruleTextSpannable = SpannableString(BaseApp.application.resources.getString(R.string.watch_hat_game_rule))
        ruleTextSpannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                WebLauncher.openWebActivity(activity, AppConfig.getHatRuleUrl())
            }
        }, 0, ruleTextSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        DialogUtils.showConfirm(activity, "是否开启抢帽游戏", spannableStringBuilder.append(spannableString).append(ruleTextSpannable), "取消", "确定", {
        }, {
            // The status is read when the user confirms, not when the dialog opens. Status 0 sends
            // "ON" to start a game; any other status sends "AGAIN". Both callbacks store the
            // returned hatRecordId so a later stop can use it.
            if (ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(activity).getHatGameStatus() == 0) {
                viewModel.operateHat(
                    "ON",
                    -1,
                    null,
                    0,
                    null,
                ) {
                    ServiceCenter.getService(IMicModuleService::class.java).setHatRecordId(it.hatRecordId, activity)
                }
            } else {
                viewModel.operateHat(
                    "AGAIN",
                    -1,
                    null,
                    0,
                    null,
                ) {
                    ServiceCenter.getService(IMicModuleService::class.java).setHatRecordId(it.hatRecordId, activity)
                }
            }
        })
    }

    private fun toggleAnimCloseStatus(
        item: MenuItem, position: Int, adapter: BaseQuickAdapter<*, *>
    ) {
        // Flips the animation-closed flag in the service and shows a toast. The entry's enabled
        // state is the inverse of the new closed flag, which matches how buildMeuItems sets it.
        val animClosed = if (ServiceCenter.getService(IAnimPlayService::class.java).isAnimStatusClose) {
            ServiceCenter.getService(IAnimPlayService::class.java).closeAnimStatus(false)
            ToastUtils.showShort("动效已开启")
            false
        } else {
            ServiceCenter.getService(IAnimPlayService::class.java).closeAnimStatus(true)
            ToastUtils.showShort("动效已关闭")
            true
        }
        item.enabled = !animClosed
        adapter.notifyItemChanged(position)
    }

    private fun toggleBossSeatStatus(item: MenuItem, position: Int, adapter: BaseQuickAdapter<*, *>) {
        // Asks the view model for the opposite of the current state. The item flips and the grid
        // cell redraws only inside the callback, so the entry keeps its old look until that
        // callback runs.
        viewModel.setBossSeat(!item.enabled) {
            item.enabled = !item.enabled
            adapter.notifyItemChanged(position)
        }
    }

    private fun toggleMessage(item: MenuItem, position: Int, adapter: BaseQuickAdapter<*, *>) {
        val roomViewModel = ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(activity)
        // If the screen is closed, status 1 is written and the item ends up enabled. Otherwise
        // status 2 is written and the item ends up disabled. This keeps enabled equal to
        // !isPublicScreenClosed(), the value used when the entry is built.
        val new: Boolean = if (roomViewModel.isPublicScreenClosed()) {
            roomViewModel.setPublicScreenStatus(1)
            false
        } else {
            roomViewModel.setPublicScreenStatus(2)
            true
        }
        item.enabled = !new
        adapter.notifyItemChanged(position)
    }

    private fun togglePkInviteStatus(item: MenuItem, position: Int, adapter: BaseQuickAdapter<*, *>) {
        // Same callback-driven flip as the boss-seat toggle: the requested value is !enabled, and
        // the item changes only when the view model calls back.
        viewModel.setAcceptPkInvite(!item.enabled) {
            item.enabled = !item.enabled
            adapter.notifyItemChanged(position)
        }
    }

    private fun toggleQueueMicMode(item: MenuItem, position: Int, adapter: BaseQuickAdapter<*, *>) {
        // Same callback-driven flip pattern, for the queued-mic mode.
        viewModel.setQueueMicMode(!item.enabled) {
            item.enabled = !item.enabled
            adapter.notifyItemChanged(position)
        }
    }

    private fun toggleRoomVoice(item: MenuItem, position: Int, adapter: BaseQuickAdapter<*, *>) {
        // Flips the audio module's receive-all-remote-streams flag. Here enabled is the new flag
        // itself, not its inverse, because the entry is built from that flag directly.
        val voiceEnabled = if (ServiceCenter.getService(IAudioPlayModule::class.java).enableReceiveAllRemoteStream) {
            ServiceCenter.getService(IAudioPlayModule::class.java).enableReceiveAllRemoteStream = false
            ToastUtils.showShort("声音已关闭")
            false
        } else {
            ServiceCenter.getService(IAudioPlayModule::class.java).enableReceiveAllRemoteStream = true
            ToastUtils.showShort("声音已开启")
            true
        }
        item.enabled = voiceEnabled
        adapter.notifyItemChanged(position)
    }

    private fun toggleShowLoveStatus(item: MenuItem, position: Int, adapter: BaseQuickAdapter<*, *>) {
        // Same callback-driven flip pattern, for showing the love values.
        viewModel.setShowLove(!item.enabled) {
            item.enabled = !item.enabled
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * List order is display order. With a null bean, only the room-manage, public-screen, music
     * and share entries can appear, since the others read room fields.
     */
    private fun buildMeuItems(
        bean: VoiRoomInfoBean?
    ): MutableList<MenuItem> {
        val buildMenuItems = mutableListOf<MenuItem>()
        // Permissions are looked up through the live module service, and live and public-screen
        // state through the room view model for this activity.
        val roomModuleService = ServiceCenter.getService(ILiveModuleService::class.java)
        val absRoomModel = roomModuleService.getRoomViewModel(activity)
        // Entries that read bean fields are added only when a bean was passed in.
        if (bean != null) {
            if (roomModuleService.hasPermission(Constants.Permission.ROOM_LOCK)) {
                buildMenuItems.add(
                    MenuItem(
                        R.mipmap.ic_vr_more_dialog_room_code_close, "关闭房间密码",
                        R.mipmap.ic_vr_more_dialog_room_code_open, "开启房间密码",
                        !TextUtils.isEmpty(bean.roomInfo.roomPsw)
                    )
                )
            }

            if (roomModuleService.hasPermission(Constants.Permission.ROOM_START_LIVE)) {
                buildMenuItems.add(
                    MenuItem(
                        R.mipmap.ic_vr_more_dialog_mic_mode_close, "关闭排麦模式",
                        R.mipmap.ic_vr_more_dialog_mic_mode_open, "开启排麦模式",
                        bean.roomInfo.upMicType == 1
                    )
                )
            }

            // The boss-seat entry needs the same start-live permission as the mic-mode entry, and
            // it is skipped when micrNumber is 1.
            if (roomModuleService.hasPermission(Constants.Permission.ROOM_START_LIVE)) {
                if (bean.roomInfo.micrNumber != 1) {
                    buildMenuItems.add(
                        MenuItem(
                            R.mipmap.ic_vr_more_dialog_show_boss_close, "关闭老板位",
                            R.mipmap.ic_vr_more_dialog_show_boss_open, "开启老板位",
                            bean.roomInfo.isBossSeat
                        )
                    )
                }
            }
            if (roomModuleService.hasPermission(Constants.Permission.ROOM_LOVE_COUNT)) {
                buildMenuItems.add(
                    MenuItem(
                        R.mipmap.ic_vr_more_dialog_show_love_close, "关闭甜蜜值",
                        R.mipmap.ic_vr_more_dialog_show_love_open, "开启甜蜜值",
                        bean.loveStatus == 1
                    )
                )
            }

            buildMenuItems.add(
                MenuItem(
                    R.mipmap.ic_vr_more_dialog_close_anim, "关闭动效",
                    R.mipmap.ic_vr_more_dialog_open_anim, "开启动效",
                    !ServiceCenter.getService(IAnimPlayService::class.java).isAnimStatusClose
                )
            )
            // The voice entry appears only while the room is live.
            if (absRoomModel.isLiving()) {
                buildMenuItems.add(
                    MenuItem(
                        R.mipmap.ic_vr_more_dialog_close_voice, "关闭声音",
                        R.mipmap.ic_vr_more_dialog_open_voice, "开启声音",
                        ServiceCenter.getService(IAudioPlayModule::class.java).enableReceiveAllRemoteStream
                    )
                )
            }

        }

        if (roomModuleService.hasPermission(Constants.Permission.ROOM_END_LIVE)) {
            // Room management needs both the end-live permission and a live room.
            if (absRoomModel.isLiving()) {
                buildMenuItems.add(MenuItem(R.mipmap.ic_vr_more_dialog_manage, "房间管理"))
            }
        }

        if (roomModuleService.hasPermission(Constants.Permission.ROOM_START_LIVE)) {
            // Built without reading the bean, so it can appear even when the bean is null.
            buildMenuItems.add(MenuItem(R.mipmap.ic_bottom_op_close_screen, "关闭公屏", R.mipmap.ic_bottom_op_open_screen, "开启公屏", !absRoomModel.isPublicScreenClosed()))
        }
        // The music page and sharing the room, which the click handling above opens.
        if (roomModuleService.hasPermission(Constants.Permission.ROOM_SET_BG_MUSIC)) {
            buildMenuItems.add(MenuItem(R.mipmap.ic_vr_more_dialog_room_music, "背景音乐"))
        }
        // Sharing is always the last entry, whatever the bean or permissions.
        buildMenuItems.add(MenuItem(R.mipmap.ic_vr_dialog_more_share, "分享"))
        return buildMenuItems
    }

    private fun collapseRoom() {
        dismiss()
        // Dismisses first, then hands the room view model's current room data to the navigator.
        RoomNavigator.collapseRoom(activity, ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(activity).getRoomData())
    }

    private fun banRoom() {
        dismiss()
        WebLauncher.openWebActivity(activity, AppConfig.getWebBlockRoomUrl())
    }

    private fun endLive() {
        val roomView = ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(activity)
        // Does nothing, and keeps the panel open, when the room is not live.
        if (roomView.isLiving()) {
            dismiss()
            RoomNavigator.endLive(activity)
        }
    }

    private fun exitRoom() {
        dismiss()
        val base = ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(activity)
        // The navigator also gets the view model and whether the current user is a normal user.
        RoomNavigator.exitRoom(activity, base, ServiceCenter.getService(ILiveModuleService::class.java).isNormalUser)
    }

    private fun feedback() {
        ActToActManager.navigateToUrl("/minecenter/FeedbackActivity")
        dismiss()
    }

    private fun onBannerClick(item: VoiceRoomFindBean.DataBean.BannersBean) {
        // A non-empty h5Url opens in the web activity. Otherwise typeParam is handed to the
        // router-based web launcher. Both paths then dismiss.
        if (!StringUtils.isEmpty(item.h5Url)) {
            WebLauncher.openWebActivityWithTitle(activity, item.h5Url, false)
        } else {
            WebLauncher.openWebUrlByRouter(activity, item.typeParam)
        }
        dismiss()
    }

    fun getVoiInfoBean(): VoiRoomInfoBean? {
        return voiInfoBean
    }

    fun setVoiInfoBean(voiInfoBean: VoiRoomInfoBean?) {
        this.voiInfoBean = voiInfoBean
    }

    /**
     * Binds each banner's name and image, loaded with a 16f radius argument, and registers the
     * icon as the clickable child view that the init listener handles.
     */
    internal class RcvRoomActivityAdapter(bannersBeans: List<VoiceRoomFindBean.DataBean.BannersBean>) : BaseQuickAdapter<VoiceRoomFindBean.DataBean.BannersBean, RcvFunctionHolder>(R.layout.item_activity_function_layout, bannersBeans) {
        override fun convert(holder: RcvFunctionHolder, bannersBean: VoiceRoomFindBean.DataBean.BannersBean) {
            holder.tvFunctionName.text = bannersBean.name
            ImageLoader2.loadImage(holder.ivFunctionIcon.context, bannersBean.img, 16f, 0, holder.ivFunctionIcon)
            holder.addOnClickListener(R.id.iv_function_icon)
        }
    }

    /**
     * Shared by both adapters. Each item layout must contain both ids, or the non-null assertions
     * throw when the holder is created.
     */
    internal class RcvFunctionHolder(view: View) : BaseViewHolder(view) {
        val tvFunctionName: TextView = view.findViewById(R.id.tv_function_name)!!

        val ivFunctionIcon: ImageView = view.findViewById(R.id.iv_function_icon)!!
    }

    /**
     * One menu entry that is either a plain action or a two-state toggle. A plain action uses the
     * defaults (icon 0, empty title, enabled true), so it always shows its first icon and title.
     * For a toggle, enabled picks the pair: the password entry with enabled=false reports
     * room_code_open and "开启房间密码".
     */
    class MenuItem(
        private val enabledResId: Int,
        private val enabledTitle: String,
        private val disabledResId: Int = 0,
        private val disabledTitle: String = "",
        var enabled: Boolean = true
    ) {
        val resId: Int
            get() = if (enabled) enabledResId else disabledResId

        val title: String
            get() = if (enabled) enabledTitle else disabledTitle
    }

    internal class RcvRoomFunctionAdapter(menuItems: List<MenuItem>) : BaseQuickAdapter<MenuItem, RcvFunctionHolder>(R.layout.item_room_function_layout, menuItems) {
        /**
         * The icon and title are read from MenuItem on every bind, so setting enabled and calling
         * notifyItemChanged is enough to switch the shown pair.
         */
        override fun convert(holder: RcvFunctionHolder, menuItem: MenuItem) {
            holder.tvFunctionName.text = menuItem.title
            holder.ivFunctionIcon.setImageResource(menuItem.resId)
            holder.addOnClickListener(R.id.iv_function_icon)
        }
    }

    companion object {
        private const val TAG = "LiveFunctionDialog"
    }
}
