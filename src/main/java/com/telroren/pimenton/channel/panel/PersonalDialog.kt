/*
 * Shows a profile card for one user in a live voice room and offers follow, chat, gift, report,
 * mic and moderation actions on that user. newInstance packs the target uid, a hide-operations
 * flag and a prefetched PersonnalInfoResponse into arguments, and onCreate unpacks them. initView
 * then fetches the room model and wires the click listeners, and initData binds the profile,
 * follow state and mic actions. Mic actions are rebuilt whenever the room's mic list LiveData
 * emits. Moderation menus are InfoCardPopup instances that take this dialog as their
 * InfoCardHandle. The handle overrides send operate or role calls through PersonalViewModel,
 * mostly dismissing the card right after. mTargetUid, mPersonalInfoResponse and mAbsRoomModel are
 * shared by nearly every method, so onCreate must run with arguments, and initView must run,
 * before anything that reads them.
 */
package com.telroren.pimenton.channel.panel

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule
import com.telroren.pimenton.biz.ui.IdNumberView
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.core.base.container.BasePanelDialogFragment
import com.telroren.pimenton.channel.core.event.mic.MicOperationEvent
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.core.service.api.IRoomConfigService
import com.telroren.pimenton.channel.databinding.DialogUserCardLayoutBinding
import com.telroren.pimenton.channel.panel.personal.PersonalViewModel
import com.telroren.pimenton.channel.service.IMicModuleService
import com.telroren.pimenton.channel.service.ILiveUIService
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.httpresbean.CharmLevelV3
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.RichLevelV3
import com.telroren.pimenton.oldbean.httpresbean.UserLevelV3
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.oldlib.Utils.CommonUtils
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.Utils.ListUtils
import com.telroren.pimenton.oldlib.Utils.StringUtils
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.report.EventReporter
import com.telroren.pimenton.report.PageEventReporter
import com.telroren.pimenton.resource.medal.MedalHelper
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.ui.dialog.DialogHelper
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.SpHelper
import com.telroren.wtp.util.AppContextHolder
import com.telroren.wtp.log.LoggerFacade
import kotlin.math.roundToInt

/**
 * A panel dialog fragment that also implements InfoCardHandle, so the setting and manage popups it
 * opens can call back into its own forbid, allow, blacklist and role methods.
 */
class PersonalDialog : BasePanelDialogFragment<PersonalViewModel, DialogUserCardLayoutBinding>(),
    InfoCardHandle {

    /**
     * Uid of the user shown on the card. It stays "" when arguments are missing or hold a null
     * uid. isSelf compares it with the signed-in user, and every view model, mic and navigation
     * call sends it.
     */
    private var mTargetUid: String = ""
    /**
     * When true, the bottom operation row is hidden as the last step of initPersonalData,
     * overriding the self and other visibility rules.
     */
    private var mHideOperation: Boolean = false
    /**
     * Set only in onCreate from the serialized argument. Because it is lateinit, any read before
     * that assignment, or after an onCreate that found no arguments, throws.
     */
    private lateinit var mPersonalInfoResponse: PersonnalInfoResponse
    /**
     * Local follow flag, seeded from the response status in initData. onFollowClick flips it
     * before the network call finishes and flips it back from the error callback.
     */
    private var mFollowed: Boolean = false
    /**
     * Created on first use. Items are string resource ids, and a child click on an item's label
     * resolves the position back to its id and routes it to onMicClick, which ignores a null id.
     */
    private val mRcvMicOperateAdapter: RcvMicOperationAdapter by lazy {
        RcvMicOperationAdapter(ArrayList<Int>()).apply {
            setOnItemChildClickListener { adapter, _, position ->
                onMicClick((adapter as RcvMicOperationAdapter).getItem(position))
            }
        }
    }

    /**
     * Room-scoped model fetched for the host activity in initView. It supplies the mic list, room
     * mode, mic type, game type and follow calls, so it must be assigned before initData runs.
     */
    private lateinit var mAbsRoomModel: AbsRoomModel

    override fun createViewModel(context: Context): PersonalViewModel {
        // Scoped to this fragment, so each card instance gets its own PersonalViewModel.
        return ViewModelProvider(this).get(PersonalViewModel::class.java)
    }

    override fun initData() {
        mDataBinding.rcvMicOperate.adapter = mRcvMicOperateAdapter
        mDataBinding.ivClose.setOnClickListener {
            onBackClick()
        }
        // The observer is bound to this fragment's lifecycle. Each emitted mic list recomputes the
        // mic action list through updateMicState.
        mAbsRoomModel.getMicListData().observe(this, Observer { voiceRoomMcInfoBeans ->
            updateMicState(voiceRoomMcInfoBeans)
        })
        // Only status values 1 and 3 count as already followed; any other value starts the button
        // in the unfollowed state.
        mFollowed = mPersonalInfoResponse.status == 1 || mPersonalInfoResponse.status == 3
        initPersonalData(mPersonalInfoResponse)
        updateFollowStatus()
        // Builds the mic actions once immediately, so the list is filled even before the LiveData
        // observer delivers a value.
        initMicOperation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, only an error is logged. mTargetUid stays "", and
        // mPersonalInfoResponse stays uninitialized for later readers.
        arguments?.let {
            // Bundle.getString with a default returns the default both for a missing key and for
            // an explicit null, so a null uid from newInstance becomes "".
            mTargetUid = it.getString(KEY_UID, "")!!
            mHideOperation = it.getBoolean(HIDE_OPERATION, false)
            // Reads the same bundle through requireArguments. The cast throws if the entry is
            // absent or is not a PersonnalInfoResponse.
            mPersonalInfoResponse = requireArguments().getSerializable(PERSONAL_INFO_RESP) as PersonnalInfoResponse
        } ?: run {
            LoggerFacade.logErrorMessage(TAG, "argument is null")
        }
    }

    private fun copyUserNumberToClipboard() {
        // Copies only when the ID view currently shows text; an empty ID does nothing and shows no
        // toast.
        if (!TextUtils.isEmpty(mDataBinding.idNumberView.text.toString())) {
            StringUtils.copyToClipboard(
                AppContextHolder.getAppContext(),
                mDataBinding.idNumberView.text.toString()
            )
            ToastUtils.showShort("复制成功")
        }
    }

    override fun initView() {
        val isSelf = isSelf()

        // Assigned before super.initView() and before the room-mode check below, which both rely
        // on the model being present.
        mAbsRoomModel = ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(activity)

        super.initView()

        // The send-gift button is hidden in any room whose mode is not the string "2".
        if ("2" != mAbsRoomModel.getRoomMode()) {
            mDataBinding.tvSendGift.visibility = View.GONE
        }

        // A tap on the root area outside the child controls closes the card.
        mDataBinding.root.setOnClickListener {
            onCloseClick()
        }
        mDataBinding.tvFollow.setOnClickListener {
            onFollowClick()
        }
        mDataBinding.tvSendGift.setOnClickListener {
            onSelectMic()
        }
        mDataBinding.ivUserCover.setOnClickListener {
            onAvatarClick()
        }
        mDataBinding.tvChat.setOnClickListener {
            onChatClick(it)
        }
        mDataBinding.idNumberView.setOnClickListener {
            copyUserNumberToClipboard()
        }
        mDataBinding.tvCopyId.setOnClickListener {
            copyUserNumberToClipboard()
        }
        mDataBinding.ivReport.setOnClickListener {
            showReportMenu(it)
        }
        // The manage list is computed once here from current permissions and the target's role; it
        // is not refreshed while the card stays open.
        val manageList = getManageList()
        // The manage icon is hidden on one's own card and when the caller holds none of the four
        // role permissions; otherwise it opens the popup.
        if (isSelf) {
            mDataBinding.ivManage.visibility = View.GONE
        } else {
            if (manageList.isNotEmpty()) {
                mDataBinding.ivManage.setOnClickListener {
                    showManageMenu(manageList)
                }
            } else {
                mDataBinding.ivManage.visibility = View.GONE
            }
        }
    }

    override fun getManagerTag(): String {
        return TAG
    }

    /**
     * Same flow as the other report handlers: close the report dialog, send the report with the
     * category string, then toast success without waiting for a result.
     */
    private fun reportAd(dialog: Dialog) {
        dialog.dismiss()
        mBaseViewModel.report(mTargetUid, "广告")
        showToast("举报反馈提交成功")
    }

    private fun onSelectMic() {
        // The card is dismissed first, then a sticky MicOperationEvent carries a bean marked as
        // chosen with this user's id, avatar and name for whichever subscriber handles gift-target
        // selection.
        dismiss()
        val mcInfoBean = VoiceRoomMcInfoBean()
        mcInfoBean.setIschoose(true)
        mcInfoBean.setUserId(mTargetUid)
        mcInfoBean.setIconUrl(mPersonalInfoResponse.avatarUrl)
        mcInfoBean.setUserName(mPersonalInfoResponse.userName)
        EventBusUtils.postSticky(MicOperationEvent(mcInfoBean))
        // The analytics event is tagged with the room's current mic type.
        EventReporter.create().setMicNumber(mAbsRoomModel.getMicType()).reportEvent("roomPage/zb/slw")
    }

    private fun onChatClick(view: View) {
        onClickChat()
    }

    private fun showReportMenu(anchorView: View) {
        PageEventReporter.trackEvent("click_profile_report_card")
        // Each of the five category buttons in the report dialog gets its own handler. The
        // non-null assertions throw if the dialog layout lacks one of those ids.
        val dialog = DialogUtils.showReportDialog(activity)
        dialog.findViewById<View>(R.id.tv_zhengzhi)!!.setOnClickListener {
            reportPolitics(dialog, it)
        }
        dialog.findViewById<View>(R.id.tv_zapian)!!.setOnClickListener {
            reportFraud(dialog, it)
        }
        dialog.findViewById<View>(R.id.tv_seqing)!!.setOnClickListener {
            reportPorn(dialog, it)
        }
        dialog.findViewById<View>(R.id.tv_qinquan)!!.setOnClickListener {
            reportInfringement(dialog, it)
        }
        dialog.findViewById<View>(R.id.tv_guanggao)!!.setOnClickListener {
            reportAd(dialog)
        }
    }

    private fun showManageMenu(manageList: List<String>) {
        // The x offset right-aligns the popup under the manage icon. For example, a 40px icon and
        // a 200px popup give an offset of -160.
        val rootPopup = InfoCardPopup(activity, manageList, this)
        rootPopup.showAsDropDown(mDataBinding.ivManage, mDataBinding.ivManage.width - rootPopup.popupWidth, 0)
    }

    private fun reportInfringement(dialog: Dialog, it: View) {
        dialog.dismiss()
        mBaseViewModel.report(mTargetUid, "侵权")
        showToast("举报反馈提交成功")
    }

    private fun reportPorn(dialog: Dialog, it: View) {
        dialog.dismiss()
        mBaseViewModel.report(mTargetUid, "色情")
        showToast("举报反馈提交成功")
    }

    private fun reportFraud(dialog: Dialog, it: View) {
        dialog.dismiss()
        mBaseViewModel.report(mTargetUid, "诈骗")
        showToast("举报反馈提交成功")
    }

    private fun reportPolitics(dialog: Dialog, it: View) {
        dialog.dismiss()
        mBaseViewModel.report(mTargetUid, "政治")
        showToast("举报反馈提交成功")
    }

    /**
     * Builds one toggle label per held permission, in a fixed order: super admin, hall admin,
     * host, then admin. Each label reads as remove when the target's role already equals that
     * permission's role code, and as assign otherwise. Example: a target with role 2001 viewed by
     * someone holding the host and admin permissions yields the remove-host label, then the
     * assign-admin label.
     */
    private fun getManageList(): List<String> {
        val temp: MutableList<String> = ArrayList()
        val module = ServiceCenter.getService(ILiveModuleService::class.java)

        // A user holds a single role code, so at most one of the four entries can be a remove
        // label.
        val role: Int = mPersonalInfoResponse.role
        // 设置超管  or 超管身份取消
        if (module.hasPermission(Constants.Permission.ROOM_SET_SUPER_ADMIN)) {
            if (role == 1002) {
                temp.add("解除超管身份")
            } else {
                temp.add("设为超管")
            }
        }
        // 设置厅管  or 厅管身份取消
        if (module.hasPermission(Constants.Permission.ROOM_SET_HALL_ADMIN)) {
            if (role == 1003) {
                temp.add("解除厅管身份")
            } else {
                temp.add("设为厅管")
            }
        }
        // 设置主持人  or  主持人身份取消
        if (module.hasPermission(Constants.Permission.ROOM_SET_HOST)) {
            if (role == 2001) {
                temp.add("解除主持人身份")
            } else {
                temp.add("设为主持人")
            }
        }
        // 设置管理员  or  管理员身份取消
        if (module.hasPermission(Constants.Permission.ROOM_SET_ADMIN)) {
            if (role == 2002) {
                temp.add("解除管理身份")
            } else {
                temp.add("设为管理")
            }
        }
        return temp
    }

    /**
     * Builds the setting popup labels from the target's active room operate records and the
     * caller's permissions. The trumpet and blacklist entries flip between allow and forbid, while
     * mute and kick appear only when the response flags allow them.
     */
    private fun getSettingList(response: PersonnalInfoResponse): List<String> {
        var isBigTrumpetForbidden = false
        var isSmallTrumpetForbidden = false
        var isInBlacklist = false
        // The operate records come from the stored field, while showMute and showKickOut below
        // come from the parameter. initSettingView passes the same object, so both sources agree
        // there.
        val voiRoomOperate: List<PersonnalInfoResponse.RoomOperate>? = mPersonalInfoResponse.voiRoomOperate
        if (null != voiRoomOperate) {
            // The operateType codes checked here match the codes the forbid and allow handlers
            // send: 4 for big trumpet, 3 for small trumpet, 2 for blacklist and 1 for the mute
            // check.
            isBigTrumpetForbidden = voiRoomOperate.any { item -> item.operateType == 4 }

            isSmallTrumpetForbidden = voiRoomOperate.any { item -> item.operateType == 3 }

            val isSpeechForbidden = voiRoomOperate.any { item -> item.operateType == 1 }

            isInBlacklist = voiRoomOperate.any { item -> item.operateType == 2 }
        }
        val mutableList: MutableList<String> = ArrayList()
        val module = ServiceCenter.getService(ILiveModuleService::class.java)
        // 使能大喇叭
        if (module.hasPermission(Constants.Permission.APP_BAN_SET_BIG_TRUMPET)) {
            if (isBigTrumpetForbidden) {
                mutableList.add("允许发送大喇叭")
            } else {
                mutableList.add("禁止发送大喇叭")
            }
        }
        // 使能小喇叭
        if (module.hasPermission(Constants.Permission.APP_BAN_SET_SMALL_TRUMPET)) {
            if (isSmallTrumpetForbidden) {
                mutableList.add("允许发送小喇叭")
            } else {
                mutableList.add("禁止发送小喇叭")
            }
        }
        // 是否禁言
        if (module.hasPermission(Constants.Permission.ROOM_BAN_MSG) && response.showMute) {
            mutableList.add("禁止发言")
        }

        // 是否踢出房间
        if (module.hasPermission(Constants.Permission.ROOM_BLACK)) {
            if (response.showKickOut) {
                mutableList.add("踢出房间")
            }

            // 已在黑名单中，则显示移出黑名单
            if (isInBlacklist) {
                mutableList.add("移出房间黑名单")
            } else {
                // 否则是添加黑名单
                mutableList.add("加入房间黑名单")
            }
        }
        return mutableList
    }

    private fun onCloseClick() {
        dismiss()
    }

    override fun setLayoutWindow(window: Window) {
        // The window wraps its content; setupGravity below centers it.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun getContainerId(): Int {
        return R.layout.dialog_user_card_layout
    }

    /**
     * Builds a time picker from the dynamic config list banRoomSendMsgTimeList. Its values are
     * rounded to whole minutes, and -1 selects the permanent label. Titles and actions are built
     * in the same order so that index i of each refers to the same choice.
     */
    override fun forbidSpeech() {
        val banRoomSendMsgTimeList = ServiceCenter.getService(IDynamicConfigService::class.java)
            .getConfigList("banRoomSendMsgTimeList") as List<Double>

        val selectTimes: MutableList<Int> = arrayListOf()
        // Each value is rounded, so a config value of 29.6 becomes 30 and is used in minutes from
        // here on.
        for (time in banRoomSendMsgTimeList) {
            selectTimes.add(time.roundToInt())
        }

        val tipList: MutableList<String> = arrayListOf()
        for (time in selectTimes) {
            // Example: values [10.0, 60.0, 1440.0, -1.0] give "禁言10分钟", "禁言1小时", "禁言24小时" and
            // "永久禁言".
            tipList.add(if (time == -1) "永久禁言" else "禁言" + formatTimeStr(time))
        }
        val actions: MutableList<Runnable> = arrayListOf()
        for (time in selectTimes) {
            // Each Runnable captures its own loop value, so picking the second title bans for the
            // second duration.
            actions.add(Runnable { banChatTimed(time) })
        }

        // True when the target already has a type 1 operate record, which is the type banChatTimed
        // sends.
        var isChat = false
        val voiRoomOperate: List<PersonnalInfoResponse.RoomOperate>? = mPersonalInfoResponse.voiRoomOperate
        if (voiRoomOperate != null) {
            for (roomOperate in voiRoomOperate) {
                if (roomOperate.operateType == 1) {
                    isChat = true
                    break
                }
            }
        }

        // When a mute already exists, the cancel title and unbanChat are both prepended, so all
        // original indices shift by one together and stay aligned.
        val titles = if (isChat) arrayListOf("取消禁言").plus(tipList) else tipList
        val finalActions =
            if (isChat) arrayListOf(Runnable { unbanChat() }).plus(actions) else actions

        // The check uses the duration list, not titles, so a muted target with an empty config
        // still gets only the toast and no cancel option.
        if (selectTimes.isNotEmpty()) {
            ChooseTimeDialog(activity, titles, finalActions).show()
        } else {
            ToastUtils.showShort("数据为空，请稍后再试")
        }
    }

    override fun forbidBigChat() {
        // Sends operate type 4, the same code getSettingList reads to show the allow form, then
        // closes the card without waiting for the result.
        mBaseViewModel.operateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid, 4
        )
        dismiss()
    }

    override fun forbidSmallChat() {
        // Type 3, the counterpart of allowSmallChat, which cancels the same code.
        mBaseViewModel.operateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid, 3
        )
        dismiss()
    }

    override fun addToBlacklist() {
        // Type 2 with no duration, unlike kickUserFromRoom, which sends type 2 with a duration
        // string.
        mBaseViewModel.operateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid, 2
        )
        dismiss()
    }

    /**
     * Mirrors forbidSpeech for room removal, using the blackRoomUserTimeList config and operate
     * type 2. Here -1 gets the permanent kick label and every other value a timed kick label.
     */
    override fun kickFromRoom() {
        val blackRoomUserTimeList = ServiceCenter.getService(IDynamicConfigService::class.java)
            .getConfigList("blackRoomUserTimeList") as List<Double>
        val selectTimes: MutableList<Int> = arrayListOf()
        for (time in blackRoomUserTimeList) {
            selectTimes.add(time.roundToInt())
        }
        val tipList: MutableList<String> = arrayListOf()
        for (time in selectTimes) {
            // Example: 30 gives "踢出房间30分钟", and 120 gives "踢出房间2小时".
            tipList.add(if (time == -1) "永久踢出（加入房间黑名单）" else "踢出房间" + formatTimeStr(time))
        }
        val actions: MutableList<Runnable> = arrayListOf()
        for (time in selectTimes) {
            actions.add(Runnable { kickUserFromRoom(time) })
        }

        var isChat = false
        val voiRoomOperate: List<PersonnalInfoResponse.RoomOperate>? = mPersonalInfoResponse.voiRoomOperate
        if (voiRoomOperate != null) {
            for (roomOperate in voiRoomOperate) {
                if (roomOperate.operateType == 2) {
                    isChat = true
                    break
                }
            }
        }

        // Same index alignment as in forbidSpeech. "取消踢出房间" and cancelKickUser are prepended
        // together, and only when an operateType 2 record exists.
        val titles = if (isChat) arrayListOf("取消踢出房间").plus(tipList) else tipList
        val finalActions =
            if (isChat) arrayListOf(Runnable { cancelKickUser() }).plus(actions) else actions

        // Unlike forbidSpeech, an empty config list shows nothing at all.
        if (!selectTimes.isEmpty()) {
            ChooseTimeDialog(activity, titles, finalActions).show()
        }
    }

    override fun setRole(roleId: Int) {
        // Only these four role codes have names; any other code leaves the role part of the
        // sentence empty.
        val roleStr = when (roleId) {
            2001 -> "主持人"
            2002 -> "管理员"
            1003 -> "厅管理员"
            1002 -> "超级管理员"
            else -> ""
        }
        // Five colored segments: prompt text, user name, connector text, room name and role name,
        // each colored by the setForegroundColor call that follows its append.
        val builder =
            SpanUtils.with(null).append("确定将").setForegroundColor(Color.parseColor("#CFDEFF")).append(mPersonalInfoResponse.userName)
                .setForegroundColor(Color.parseColor("#FFD34D")).append("设置为房间").setForegroundColor(Color.parseColor("#CFDEFF"))
                .append(mAbsRoomModel.getRoomName()).setForegroundColor(Color.parseColor("#00FFE9")).append(roleStr)
                .setForegroundColor(Color.parseColor("#FFD34D")).create()

        // Nothing is sent until the confirm button runs confirmSetManager with the same role code.
        DialogUtils.showConfirmDialog(context, builder, "取消", "确认", null) { confirmSetManager(roleId) }
    }

    override fun removeFromBlacklist() {
        // Cancels operate type 2, the code addToBlacklist and kickUserFromRoom set, then closes
        // the card.
        mBaseViewModel.cancelOperateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid, 2
        )
        dismiss()
    }

    override fun allowSmallChat() {
        // Cancels type 3, undoing forbidSmallChat.
        mBaseViewModel.cancelOperateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid, 3
        )
        dismiss()
    }

    override fun allowBigChat() {
        // Cancels type 4, undoing forbidBigChat.
        mBaseViewModel.cancelOperateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid, 4
        )
        dismiss()
    }

    override fun removeRole(roleId: Int) {
        // The role code only shapes the confirmation text. confirmRemoveManager sends just the
        // room and user, with no role.
        val roleStr = when (roleId) {
            2001 -> "主持人"
            2002 -> "管理员"
            1003 -> "厅管理员"
            1002 -> "超级管理员"
            else -> ""
        }
        val builder =
            SpanUtils.with(null).append("确定解除").setForegroundColor(Color.parseColor("#CFDEFF")).append(mPersonalInfoResponse.userName)
                .setForegroundColor(Color.parseColor("#FFD34D")).append("在房间").setForegroundColor(Color.parseColor("#CFDEFF"))
                .append(mAbsRoomModel.getRoomName()).setForegroundColor(Color.parseColor("#00FFE9")).append(roleStr)
                .setForegroundColor(Color.parseColor("#FFD34D")).create()
        DialogUtils.showConfirmDialog(context, builder, "取消", "确认", null) { confirmRemoveManager() }
    }

    private fun confirmSetManager(role: Int) {
        // Uses the room id currently held by the live module service, not one stored on this card.
        mBaseViewModel.setManager(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid, role
        )
        dismiss()
    }

    private fun confirmRemoveManager() {
        // The removal request carries no role code, so which role is removed is left to the view
        // model and server.
        mBaseViewModel.removeManager(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid
        )
        dismiss()
    }

    /**
     * Runs from the time picker and leaves the card open. The duration goes as a string, for
     * example "30", or "-1" for the permanent entry.
     */
    private fun kickUserFromRoom(time: Int) {
        mBaseViewModel.operateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId,
            mTargetUid,
            2,
            time.toString()
        )
    }

    private fun cancelKickUser() {
        // Used as the prepended first action of the kick picker when a type 2 record exists.
        mBaseViewModel.cancelOperateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid, 2
        )
    }

    /**
     * Whole multiples of 60 render as hours, and everything else renders as minutes. For example,
     * 120 gives "2小时", 90 gives "90分钟" (90 % 60 is 30), and 30 gives "30分钟". The first assignment
     * is always replaced by the branch.
     */
    private fun formatTimeStr(minute: Int): String {
        var str = minute.toString()
        str = if (minute >= 60 && minute % 60 == 0) {
            "${minute / 60}小时"
        } else {
            "${minute}分钟"
        }
        return str
    }

    private fun banChatTimed(time: Int) {
        // Sends operate type 1 with the chosen duration. This is the same type forbidSpeech checks
        // to decide whether to offer a cancel entry.
        mBaseViewModel.operateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId,
            mTargetUid,
            1,
            time.toString()
        )
    }

    private fun unbanChat() {
        // Cancels type 1; it is reached only as the prepended entry in forbidSpeech's picker.
        mBaseViewModel.cancelOperateUser(
            ServiceCenter.getService(ILiveModuleService::class.java).roomId, mTargetUid, 1
        )
    }

    private fun onAvatarClick() {
        onClickHead()
    }

    @SuppressLint("SetTextI18n")
    private fun initPersonalData(response: PersonnalInfoResponse?) {
        if (response == null) {
            LoggerFacade.logErrorMessage(TAG, "personalInfoResponse ")
            return
        }
        // 初始化等级
        initLevels(response)
        initSettingView(response)
        // 初始化页面资料
        mDataBinding.tvCity.text = response.city
        // The city text is hidden whenever it is empty, so a blank city leaves no empty chip.
        if (TextUtils.isEmpty(response.city)) {
            mDataBinding.tvCity.visibility = View.GONE
        } else {
            mDataBinding.tvCity.visibility = View.VISIBLE
        }
        mDataBinding.tvDesc.text = response.desc
        // The description view is only ever made visible here and is never hidden, so its layout
        // default decides the empty case.
        if (!TextUtils.isEmpty(response.desc)) {
            mDataBinding.tvDesc.visibility = View.VISIBLE
        }

        // 设置靓号信息
        mDataBinding.idNumberView.applyConfig(
            IdNumberView.Builder(0).setPreIdTextColor(R.color.common_white_80_text_color)
                .setPrettyIdTextSize(12).setNormalIdTextColor(R.color.common_white_80_text_color)
                .setNormalIdTextSize(12).setPrettyClickReportTag("click_gr_Pretty_userID")
        )
        // Passes the plain number together with the special-number fields, so IdNumberView can
        // pick between the pretty and normal styles configured above.
        mDataBinding.idNumberView.setUserNumber(
            response.userNumber, response.niceId, response.niceIdLevel
        )

        // When a remark exists, the nickname may be shortened before the formatted remark is
        // appended after it.
        mDataBinding.tvUserName.text = StringUtils.cutNickIfNeeded(
            response.userName, !TextUtils.isEmpty(response.remark)
        ) +
                StringUtils.formatRemark(response.remark)
        // 头像
        val avatar = response.avatarUrl
        ImageLoader2.load(avatar, mDataBinding.ivUserCover)
        // Medal visibility depends only on whether medalStr is non-empty; no medal image is loaded
        // here.
        if (TextUtils.isEmpty(response.medalStr)) {
            mDataBinding.ivMedal.visibility = View.GONE
        } else {
            mDataBinding.ivMedal.visibility = View.VISIBLE
        }
        // At most one badge is shown: the official badge wins, and the check-house badge appears
        // only for that exact account type.
        if ("OFFICIAL" == response.accType) {
            mDataBinding.ivOfficial.visibility = View.VISIBLE
        } else if ("CHECK_HOUSE" == response.accType) {
            mDataBinding.ivCheckHouse.visibility = View.VISIBLE
        }
        // 房间角色
        if (response.role != 0) {
            mDataBinding.ivRole.visibility = View.VISIBLE
        } else {
            mDataBinding.ivRole.visibility = View.GONE
        }
        if (ServiceCenter.getService(IDynamicConfigService::class.java).getConfigBoolean("showRoomRole", true)) {
            when (response.role) {
                1001 -> mDataBinding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_ow_16)
                2002 -> mDataBinding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_admin_16)
                1002 -> mDataBinding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_vp_16)
                2001 -> mDataBinding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_host_16)
                1003 -> mDataBinding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_ma_16)
            }
        }

        // 家族
        if (response.clan?.getClanId().isNullOrEmpty()) {
            mDataBinding.tvClan.visibility = View.GONE
        } else {
            mDataBinding.tvClan.visibility = View.VISIBLE
            mDataBinding.tvClan.text = response.clan?.getClanName()
            mDataBinding.tvClan.setOnClickListener {
                openFamilyDetail(response, it)
            }
        }

        // 性别
        when (response.gender) {
            "1" -> {
                // Gender "1" gets the male icon and "0" the female one; any other value keeps the
                // layout defaults.
                mDataBinding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_male, 0, 0, 0)
                mDataBinding.tvAge.setBackgroundResource(R.drawable.rect_gradient_662cf2d9_4da3fff3_angle)
            }

            "0" -> {
                mDataBinding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_female, 0, 0, 0)
                mDataBinding.tvAge.setBackgroundResource(R.drawable.rect_gradient_66ff7bb0_4dff5293_angle)
            }
        }
        // 年龄
        mDataBinding.tvAge.text = response.age
        // 自己不能关注和私聊，能否给自己送礼由配置决定
        if (isSelf()) {
            // On one's own card, follow and chat are hidden. Gift and the whole bottom row follow
            // isEnableGiftToSelf, so with gifting disabled the row disappears entirely.
            val isEnabled = ServiceCenter.getService(IRoomConfigService::class.java).isEnableGiftToSelf
            mDataBinding.tvFollow.visibility = View.GONE
            mDataBinding.tvSendGift.visibility = if (isEnabled) View.VISIBLE else View.GONE
            mDataBinding.tvChat.visibility = View.GONE
            mDataBinding.llBottomOperation.visibility = if (isEnabled) View.VISIBLE else View.GONE
        } else {
            mDataBinding.llBottomOperation.visibility = View.VISIBLE
            mDataBinding.tvFollow.visibility = View.VISIBLE
            mDataBinding.tvSendGift.visibility = View.VISIBLE
            mDataBinding.tvChat.visibility = View.VISIBLE
        }
        // Checked last so that it overrides both branches above.
        if (mHideOperation) {
            mDataBinding.llBottomOperation.visibility = View.GONE
        }
    }

    /**
     * 初始化用户等级
     */
    private fun initLevels(response: PersonnalInfoResponse) {
        // 1、显示等级
        initLevelsView(response)
        // 2、处理点击事件
        initClickAction()
    }

    /**
     * The setting icon is hidden on one's own card and when getSettingList is empty; otherwise a
     * tap opens the popup with the list built now.
     */
    private fun initSettingView(response: PersonnalInfoResponse) {
        if (isSelf()) {
            mDataBinding.ivSetting.visibility = View.GONE
        } else {
            val settingList = getSettingList(response)
            if (settingList.isNotEmpty()) {
                mDataBinding.ivSetting.setOnClickListener {
                    showSettingMenu(settingList, it)
                }
            } else {
                mDataBinding.ivSetting.visibility = View.GONE
            }
        }
    }

    /**
     * 展示等级
     */
    private fun initLevelsView(response: PersonnalInfoResponse) {
        // 处理魅力等级
        val hasCharm = isCharmLevelViewShow(response, false)

        // 处理用户等级
        ifUserLevelViewShow(response)

        // 处理财富等级
        val hasRich = isWealthLevelViewShow(response, hasCharm)

        // The level row shows when either charm or wealth is shown, because hasCharm is passed in
        // as the starting value of hasRich. The user level badge does not affect this row.
        if (hasRich) {
            mDataBinding.llLevels.visibility = View.VISIBLE
        } else {
            mDataBinding.llLevels.visibility = View.GONE
        }
    }

    /**
     * 处理财富等级点击
     */
    private fun initWealthLevelClickAction() {
        mDataBinding.llWealthLevel.setOnClickListener {
            openWealthPage(it)
        }
    }

    private fun openWealthPage(view: View) {
        // The second argument to the URL builder is whether the card shows the signed-in user. The
        // page opens as a web view, since callborad_native is false.
        val params: HashMap<String, Any> = hashMapOf(
            "callborad_webUrl" to AppConfig.getRichDetailUrl(
                mTargetUid, TextUtils.equals(mTargetUid, ServiceCenter.getService(IUserModule::class.java).userId)
            ), "callborad_native" to false
        )

        ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", params)

        EventReporter.create().reportEvent("myPage/myPrivilege/wealthLever")
    }

    /**
     * 处理魅力等级
     */
    private fun isCharmLevelViewShow(response: PersonnalInfoResponse, showLevels: Boolean): Boolean {
        // Starts from the caller's value and only ever sets it to true. Example: a charm sub level
        // of 0 hides the charm view and returns the incoming flag unchanged.
        var hasCharm1 = showLevels
        val charmLevelV3: CharmLevelV3? = response.charmLevelV3

        if (null != charmLevelV3 && charmLevelV3.getCharmSubInParentId() > 0) {
            hasCharm1 = true
            mDataBinding.llCharmLevel.visibility = View.VISIBLE
            mDataBinding.includeCharmLevel.tvCharmValue.text = response.charmLevelV3.getNeedCharmValue()
            // Level name and sub level are joined with two spaces, for example a name followed by
            // "  3".
            mDataBinding.includeCharmLevel.tvCharmLevel.text =
                response.charmLevelV3?.getLevelName() + "  " + response.charmLevelV3.getCharmSubInParentId()

            mDataBinding.ivCharmMedal.setImageResource(MedalHelper.getCharmMedalResId(response.charmLevelV3.getCharmId()))

        } else {
            mDataBinding.llCharmLevel.visibility = View.GONE
        }
        return hasCharm1
    }

    /**
     * Converts the signed-in user id to a string before comparing, so an empty mTargetUid never
     * matches a real id.
     */
    private fun isSelf(): Boolean = ServiceCenter.getService(IUserModule::class.java).userId.toString() == mTargetUid

    /**
     * 财富等级
     */
    private fun isWealthLevelViewShow(response: PersonnalInfoResponse, showLevels: Boolean): Boolean {
        // Returns true when the wealth level is positive, and otherwise returns the charm result
        // passed in, so the caller gets "either level shown".
        var hasRich1 = showLevels
        val richLevelV3: RichLevelV3? = response.richLevelV3
        if (null != richLevelV3 && richLevelV3.getLevel() > 0) {
            hasRich1 = true
            mDataBinding.llWealthLevel.visibility = View.VISIBLE
            mDataBinding.includeWealthLevel.tvWealthLevel.text =
                response.richLevelV3?.getLevelName() + "  " + response.richLevelV3.getRichSubInParentId()
            // Glide is bound to this fragment, so the icon load follows the card's lifecycle.
            Glide.with(this).load(response.richLevelV3.getSmallIcon()).apply(ImageLoader.requestOptions())
                .into(mDataBinding.ivWealthIcon)
            mDataBinding.includeWealthLevel.tvWealthValue.text = response.richLevelV3.getNeedRichValue()
        } else {
            mDataBinding.llWealthLevel.visibility = View.GONE
        }
        return hasRich1
    }

    /**
     * 处理用户等级
     */
    private fun ifUserLevelViewShow(response: PersonnalInfoResponse) {
        val userLevelInfo: UserLevelV3? = response.userLevelV3
        // The user level badge and its sub level text show only for a positive level id. The badge
        // alone opens the user level page.
        if (userLevelInfo != null && userLevelInfo.getUserLevelId() > 0) {
            mDataBinding.ivUserLevel.setImageResource(MedalHelper.getUserLongMedalResId(response.userLevelV3.getUserLevelId()))
            mDataBinding.tvUserLevel.text = response.userLevelV3.getSubUserLevelId().toString()
            mDataBinding.tvUserLevel.visibility = View.VISIBLE
            mDataBinding.ivUserLevel.visibility = View.VISIBLE
            mDataBinding.ivUserLevel.setOnClickListener {
                openUserCallboard(it)
            }
        } else {
            mDataBinding.tvUserLevel.visibility = View.GONE
            mDataBinding.ivUserLevel.visibility = View.GONE
        }
    }

    private fun openUserCallboard(view: View) {
        // Same web-view navigation as openWealthPage, but with the user level URL and no analytics
        // event.
        val params: HashMap<String, Any> = hashMapOf(
            "callborad_webUrl" to AppConfig.getUserDetailUrl(
                mTargetUid, TextUtils.equals(mTargetUid, ServiceCenter.getService(IUserModule::class.java).userId)
            ), "callborad_native" to false
        )
        ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", params)
    }

    /**
     * 处理魅力点击
     */
    private fun initCharmLevelClickActiion() {
        mDataBinding.llCharmLevel.setOnClickListener {
            openCharmPage(it)
        }
    }

    private fun openCharmPage(view: View) {
        // Same pattern with the charm URL. Like the user level page, it reports no event.
        val params: HashMap<String, Any> = hashMapOf(
            "callborad_webUrl" to AppConfig.getCharismaDetailUrl(
                mTargetUid, TextUtils.equals(mTargetUid, ServiceCenter.getService(IUserModule::class.java).userId)
            ), "callborad_native" to false
        )

        ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", params)
    }

    private fun initClickAction() {
        // 初始化财富等级点击
        initWealthLevelClickAction()
        initCharmLevelClickActiion()
    }

    private fun onBackClick() {
        dismiss()
    }

    private fun onClearLove() {
        // The card closes first. Game type 1 then asks for confirmation before clearing, and any
        // other game type clears right away.
        dismiss()
        if (1 == mAbsRoomModel.getGameType()) {
            DialogHelper.showConfirmDialog(
                requireContext(),
                "当前正在玩抢帽游戏，真的要确认清空吗？"
            ) {
                mBaseViewModel.clearLove(mTargetUid)
            }
        } else {
            mBaseViewModel.clearLove(mTargetUid)
        }
    }

    private fun onClickHead() {
        dismiss()
        // Closes the card and opens the profile page route with this uid.
        val params: HashMap<String, Any> = hashMapOf(
            "userId" to mTargetUid,
            "intrType" to "1",
        )
        ActToActManager.navigateToUrlWithParams("/mine//PersonPage", params)

        PageEventReporter.trackEvent("click_profile_photo_card")
    }

    private fun onClickChat() {
        // The blacklist is read from the locally stored "blackIds" list. A blacklisted target only
        // gets a toast, and the card stays open.
        val isInBlacklist = CommonUtils.isInBlackList(SpHelper.getList("blackIds", String::class.java), mTargetUid)

        if (isInBlacklist) {
            ToastUtils.showShort("已拉黑，无法聊天")
        } else {
            dismiss()
            ActToActManager.startChatActivity(mTargetUid, mPersonalInfoResponse.userName)
            PageEventReporter.trackEvent("click_profile_chat_card")
        }

        // This event fires on every tap, including the blocked case above.
        EventReporter.create().setMicNumber(mAbsRoomModel.getMicType()).reportEvent("roomPage/zb/ksl")
    }

    private fun onFollowClick() {
        // The UI flips before the request. The third lambda passed to followUser or unfollowUser
        // restores the previous state and label, while the second lambda does nothing.
        if (mFollowed) {
            mFollowed = false
            //取消关注
            updateFollowStatus()
            mAbsRoomModel.unfollowUser(mTargetUid, {}, {
                mFollowed = true
                updateFollowStatus()
            })

        } else {
            mFollowed = true
            updateFollowStatus()
            //关注
            mAbsRoomModel.followUser(mTargetUid, {}, {
                mFollowed = false
                updateFollowStatus()
            })
        }
        // Reported on every tap, whichever direction the toggle went.
        EventReporter.create().setMicNumber(mAbsRoomModel.getMicType()).reportEvent("roomPage/zbtx/gz")
    }

    private fun updateFollowStatus() {
        if (mFollowed) {
            // The followed state is shown by the label and a 0.3 alpha; it is never disabled, so
            // tapping again unfollows.
            mDataBinding.tvFollow.text = "已关注"
            mDataBinding.tvFollow.alpha = 0.3f
        } else {
            mDataBinding.tvFollow.text = "关注"
            mDataBinding.tvFollow.alpha = 1.0f
        }
    }

    private fun updateMicState(micList: List<VoiceRoomMcInfoBean>) {
        // An empty or missing list keeps the current actions instead of clearing them.
        if (ListUtils.isEmpty(micList)) {
            LoggerFacade.logErrorMessage(TAG, "updateMicState micList is empty")
            return
        }
        initMicOperation()
    }

    /**
     * Rebuilds the whole action list as string resource ids from scratch on every call. Self
     * actions depend on being seated and on the push-stream state, actions on others depend on the
     * caller's permissions, and the clear-love entry is added to both when love counting is
     * active.
     */
    private fun initMicOperation() {
        val micOperations: MutableList<Int> = ArrayList<Int>()
        val isSelf = isSelf()
        if (isSelf) {
            // 自己在麦上时，可以下麦、开关麦
            if (mAbsRoomModel.isOnMic(mTargetUid, mAbsRoomModel.getMicListData().value)) {
                // When getMicType() is 1, the self user gets no leave-mic or mic toggle entries
                // even while seated.
                if (mAbsRoomModel.getMicType() != 1) {
                    micOperations.add(R.string.voi_operate_down_mic)
                    val audioPlayModule: IAudioPlayModule = ServiceCenter.getService(IAudioPlayModule::class.java)
                    // While the audio module is pushing a stream, the self entry is the close
                    // label; otherwise it is the open label.
                    if (audioPlayModule.enablePushStream) {
                        micOperations.add(R.string.voi_operate_close_mic)
                    } else {
                        micOperations.add(R.string.voi_operate_open_mic)
                    }
                }
            }
            // 自己麦位已被禁麦时，可以解除禁麦
            if (ServiceCenter.getService(ILiveModuleService::class.java)
                    .hasPermission(Constants.Permission.ROOM_BAN_MIC)
            ) {
                // Appears only when the caller both holds the ban-mic permission and has a banned
                // seat.
                if (mAbsRoomModel.isSelfMicBanned()) {
                    micOperations.add(R.string.voi_operate_unban_mic)
                }
            }
        } else {
            // 他人：根据自己的权限决定抱下麦、禁麦、抱上麦
            val liveBiz: ILiveModuleService = ServiceCenter.getService(ILiveModuleService::class.java)
            // For other users, seat membership is checked against getMicList(), while the self
            // branch reads the LiveData value directly.
            if (mAbsRoomModel.isOnMic(mTargetUid, mAbsRoomModel.getMicList())) {
                if (liveBiz.hasPermission(Constants.Permission.ROOM_MIC_USER_DOWN)) {
                    micOperations.add(R.string.voi_operate_pick_down_mic)
                }
                if (liveBiz.hasPermission(Constants.Permission.ROOM_BAN_MIC)) {
                    // The target's seat status chooses one entry: 2 gives unban, 3 gives unlock,
                    // and any other value gives close. If the seat bean is not found, no entry is
                    // added.
                    val mcBean: VoiceRoomMcInfoBean? = findMicStateById(mAbsRoomModel.getMicList())
                    if (null != mcBean) {
                        when (mcBean.getMcStatus()) {
                            2 -> micOperations.add(R.string.voi_operate_unban_mic)
                            3 -> micOperations.add(R.string.voi_operate_unlock_mic)
                            else -> micOperations.add(R.string.voi_operate_close_mic)
                        }
                    }
                }
            } else {
                if (liveBiz.hasPermission(Constants.Permission.ROOM_MIC_USER_UP)) {
                    micOperations.add(R.string.voi_operate_pick_up_mic)
                }
            }
        }
        if (mAbsRoomModel.isLoveCountEnabled()) {
            if (ServiceCenter.getService(ILiveModuleService::class.java)
                    .hasPermission(Constants.Permission.ROOM_LOVE_COUNT)
            ) {
                // Added only when love counting is enabled, the caller holds the love-count
                // permission and a count has started.
                if (mAbsRoomModel.isLoveCountStarted()) {
                    micOperations.add(R.string.voi_operate_clear_love)
                }
            }
        }
        // An empty list hides the recycler instead of leaving an empty strip; otherwise the
        // adapter data is replaced wholesale.
        if (micOperations.isEmpty()) {
            mDataBinding.rcvMicOperate.visibility = View.GONE
        } else {
            mDataBinding.rcvMicOperate.visibility = View.VISIBLE
            mRcvMicOperateAdapter.setNewData(micOperations)
        }
    }

    /**
     * Linear scan that returns the first seat whose user id equals mTargetUid, or null when none
     * matches.
     */
    private fun findMicStateById(micList: List<VoiceRoomMcInfoBean>): VoiceRoomMcInfoBean? {
        for (i in micList.indices) {
            if (TextUtils.equals(micList[i].getUserId(), mTargetUid)) {
                return micList[i]
            }
        }
        return null
    }

    private fun onMicClick(resId: Int?) {
        if (resId != null) {
            when (resId) {
                R.string.voi_operate_clear_love -> onClearLove()
                R.string.voi_operate_unlock_mic, R.string.voi_operate_unban_mic -> {
                    // The unlock and unban labels both run the same unban call and then close the
                    // card.
                    ServiceCenter.getService(IMicModuleService::class.java).unbanMic(mTargetUid, mContext)
                    dismiss()
                }

                R.string.voi_operate_pick_down_mic -> {
                    ServiceCenter.getService(IMicModuleService::class.java).dropMic(mTargetUid, mContext)
                    dismiss()
                }

                // Closing and opening the mic are the mic actions that leave the card open after running.
                R.string.voi_operate_close_mic -> ServiceCenter.getService(IMicModuleService::class.java)
                    .banMic(mTargetUid, mContext)

                // Opening one's own mic goes through the mic list fragment held by the UI service.
                // If that fragment is null, nothing happens and the card stays open.
                R.string.voi_operate_open_mic -> ServiceCenter.getService(ILiveUIService::class.java)
                    .micListFragment?.requestSpeakPermission(true)

                R.string.voi_operate_pick_up_mic -> {
                    ServiceCenter.getService(IMicModuleService::class.java).holdUpMic(mTargetUid, mContext)
                    dismiss()
                }

                R.string.voi_operate_down_mic -> {
                    ServiceCenter.getService(IMicModuleService::class.java).offMic(mTargetUid, mContext)
                    dismiss()
                }

                // No branch of initMicOperation adds this id, so it runs only if the id reaches
                // the adapter by some other path.
                R.string.voi_operate_lock_mic -> {
                    ServiceCenter.getService(IMicModuleService::class.java).lockMic(mTargetUid, mContext)
                    dismiss()
                }
            }
        }
    }

    private fun showSettingMenu(settingList: List<String>, view: View) {
        // Anchored and right-aligned under the setting icon, the same way as showManageMenu.
        val rootPopup = InfoCardPopup(activity, settingList, this)
        rootPopup.showAsDropDown(mDataBinding.ivSetting, mDataBinding.ivSetting.width - rootPopup.popupWidth, 0)
    }

    private fun openFamilyDetail(response: PersonnalInfoResponse, view: View) {
        // Reached only from the clan chip, which is clickable only after initPersonalData found a
        // non-empty clan id.
        ActToActManager.navigateToUrlWithParams(
            "/family/FamilyDetailActivity", mapOf(
                "id" to response.clan.getClanId()
            )
        )
    }

    /**
     * Each item is a string resource id, bound straight into the label.
     */
    class RcvMicOperationAdapter(resIds: List<Int>) :
        BaseQuickAdapter<Int, RcvMicHolder>(R.layout.item_card_mic_operation_layout, resIds) {
        override fun convert(holder: RcvMicHolder, resId: Int) {
            holder.tvOperationName.setText(resId)
            // Registering the label as a child click target is what makes the item child click
            // listener set on the lazy adapter fire.
            holder.addOnClickListener(R.id.tv_operation_name)
        }
    }

    class RcvMicHolder(view: View) : BaseViewHolder(view) {
        /**
         * The non-null assertion fails at holder creation if the item layout lacks the label id.
         */
        val tvOperationName: TextView = view.findViewById(R.id.tv_operation_name)!!
    }

    override fun isBackgroundDimEnable(): Boolean {
        // Turns off the background dim behind the card.
        return false
    }

    override fun setupGravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        private const val TAG: String = "PersonalCardDialog"

        private const val KEY_UID: String = "key_uid"
        private const val HIDE_OPERATION: String = "hide_operation"
        private const val PERSONAL_INFO_RESP: String = "PERSONAL_INFO_RESP"

        /**
         * The only way arguments get set. onCreate expects all three keys, and a null uid arrives
         * there as "".
         */
        fun newInstance(
            uid: String?, personalInfoRsp: PersonnalInfoResponse, hideOperation: Boolean = false
        ): PersonalDialog {
            val args = Bundle()
            args.putString(KEY_UID, uid)
            args.putBoolean(HIDE_OPERATION, hideOperation)
            args.putSerializable(PERSONAL_INFO_RESP, personalInfoRsp)
            val dialog = PersonalDialog()
            dialog.setArguments(args)
            return dialog
        }
    }
}
