/*
 * Runs a voice-room mic layout with eight seats (one host seat plus seven couple seats) and
 * renders the pat info held in the view model's getPaiPaiInfoRsp live data. The fragment requests
 * that info during initData and re-renders it on every change: a heart-value layer, love
 * animations on the two linked seats, and per-seat like buttons. Pushed room messages either
 * trigger a refetch, merge partial info into the same live data, or open one of three nested
 * dialogs. Two of those dialogs report the host's choice back through the fragment's view model
 * with setRelation.
 */
package com.telroren.pimenton.channel.mic.pat

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.opensource.svgaplayer.SVGACallback
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.databinding.ContainerPatAnimBinding
import com.telroren.pimenton.channel.databinding.DialogPatBandingBinding
import com.telroren.pimenton.channel.databinding.DialogPatNobandingBinding
import com.telroren.pimenton.channel.databinding.FragmentVoicePatBinding
import com.telroren.pimenton.channel.mic.AbsMicFragment
import com.telroren.pimenton.channel.mic.pat.container.PatFlowContainer
import com.telroren.pimenton.channel.mic.pat.container.PatLoveContainer
import com.telroren.pimenton.channel.mic.pat.container.PatTimeContainer
import com.telroren.pimenton.channel.mic.pat.container.RelationAdapter
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView
import com.telroren.pimenton.channel.widget.seatView.PatMicSeatView
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.HasSetRelationInfo
import com.telroren.pimenton.ui.dialog.AbsDialog
import com.telroren.pimenton.ui.image.ImageLoader2

class MicPatFragment : AbsMicFragment<MicPatModel, FragmentVoicePatBinding>() {

    /**
     * Assigned in initView; reading them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mPatFlowContainer: PatFlowContainer
    private lateinit var mPatLoveContainer: PatLoveContainer
    private lateinit var mPatTimeContainer: PatTimeContainer

    /**
     * Six like views that tryShowHelpView matches to seats by their pos field, not by list index,
     * so the order they are added does not matter.
     */
    private val micLikeList: MutableList<PatLikeView> = mutableListOf()

    /**
     * Holds the last dialog opened by tryBindRelationship, so a second bind or no-bind dialog is
     * not stacked while one is showing. The pat animation dialog is not stored here.
     */
    private var dialog: Dialog? = null

    override fun initContentView(): Int {
        return R.layout.fragment_voice_pat
    }

    override fun initRoomData() {

    }

    /** Every seat shows empty until the seat list binds it. */
    override fun clearMicData() {
        // Passing the list index keeps each blank seat at its own slot, so the host seat at index
        // 0 gets index 0.
        micSeatViews.forEachIndexed { index, seat ->
            seat.bindMicInfo(VoiceRoomMcInfoBean().apply { this.index = index; isEmpty = true }, 0, false, false)
        }
    }

    override fun initData() {
        super.initData()
        // The request is issued before the observer is attached; LiveData still hands its latest
        // value to the observer once the fragment's lifecycle is active.
        viewModel.getPaipaiInfo()
        viewModel.getPaiPaiInfoRsp.observe(this) {
            updateInfo(it)
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mPatFlowContainer = PatFlowContainer(rootView, this)
        mPatLoveContainer = PatLoveContainer(rootView, this)
        mPatTimeContainer = PatTimeContainer(rootView, this)

        mPatFlowContainer.initData()
        mPatLoveContainer.initData()
        mPatTimeContainer.initData()
        // tryShowHelpView reads this list on every render, so it must be filled before the first
        // pat info arrives.
        micLikeList.add(binding.likeMic1)
        micLikeList.add(binding.likeMic2)
        micLikeList.add(binding.likeMic3)
        micLikeList.add(binding.likeMic4)
        micLikeList.add(binding.likeMic5)
        micLikeList.add(binding.likeMic6)
    }

    /**
     * The host seat comes first, so it gets index 0 in clearMicData, and the couple seats get 1
     * through 7.
     */
    override fun createMicSeatViews(): MutableList<AbsMicSeatView> {
        return ArrayList<AbsMicSeatView>().apply {
            add(binding.chatroomMpMicHost)
            add(binding.coupleMic1)
            add(binding.coupleMic2)
            add(binding.coupleMic3)
            add(binding.coupleMic4)
            add(binding.coupleMic5)
            add(binding.coupleMic6)
            add(binding.coupleMic7)
        }
    }

    /**
     * The layout accepts only mic type 19.
     */
    override fun isMicModeValid(micType: Int): Boolean {
        return micType == 19
    }

    /**
     * Each show helper builds its dialog, shows it at once and returns it, so the caller can keep
     * a reference.
     */
    private fun showBindDialog(rsp: GetSettlementInfoRsp): Dialog {
        return BindDialog(rsp, this, requireActivity()).apply {
            show()
        }
    }

    private fun showNoBindDialog(): Dialog {
        return NoBindDialog(this, requireActivity()).apply {
            show()
        }
    }

    private fun showPatAnim(info: HasSetRelationInfo): Dialog {
        return PatAnimDialog(info, requireActivity()).apply {
            show()
        }
    }

    override fun createViewModel(): MicPatModel {
        return ViewModelProvider(this).get(MicPatModel::class.java)
    }

    override fun dispatchMessage(message: MessageInfo?, msgInfo: VoiceRoomMsgInfoBean?) {
        super.dispatchMessage(message, msgInfo)
        msgInfo?.let {
            when (it.vcType) {
                // Type 900 triggers a full refetch, which reaches updateInfo through the observer.
                900 -> {
                    viewModel.getPaipaiInfo()
                }
                910 -> {
                    // merges the pushed hearting and mic info into the current pat info
                    val content = it.dataContent
                    if (!TextUtils.isEmpty(content)) {
                        val rsp = GsonUtils.fromJson(content, GetPaipaiInfoRsp::class.java)
                        val getPaiPaiInfoRsp = viewModel.getPaiPaiInfoRsp
                        val value = getPaiPaiInfoRsp.value ?: rsp
                        value?.highestHeartingInfo = rsp.highestHeartingInfo
                        value?.micInfoMap = rsp.micInfoMap
                        getPaiPaiInfoRsp.postValue(value)
                    }
                }
                920 -> {
                    // Only the host receives the settlement dialog for type 920.
                    if (roomModel.isHost()) {
                        val content = it.dataContent
                        if (!TextUtils.isEmpty(content)) {
                            tryBindRelationship(GsonUtils.fromJson(content, GetSettlementInfoRsp::class.java))
                        }
                    }
                }
                925 -> {
                    val content = it.dataContent
                    if (!TextUtils.isEmpty(content)) {
                        // Every client shows this animation, and it is not kept in dialog, so
                        // several can stack.
                        val info = GsonUtils.fromJson(content, HasSetRelationInfo::class.java)
                        showPatAnim(info)
                    }
                }
            }
        }
    }

    private fun tryBindRelationship(rsp: GetSettlementInfoRsp?) {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        // A null rsp, a null hearting info or a value of 0 or below chooses the no-bind dialog.
        // For example, 0 gives NoBindDialog and 5 gives BindDialog. rsp!! cannot throw here,
        // because a positive value implies rsp is non-null.
        dialog = if ((rsp?.highestHeartingInfo?.heartingValue ?: 0) > 0) {
            showBindDialog(rsp!!)
        } else {
            showNoBindDialog()
        }
    }

    private fun updateInfo(rsp: GetPaipaiInfoRsp) {
        // Stages 2 and 3 show the heart layer. Any other stage hides it and stops all seat
        // animations.
        if (rsp.stage == 2 || rsp.stage == 3) {
            binding.patLayer.visibility = View.VISIBLE
            binding.heartingValueText.visibility = View.VISIBLE
            binding.heartingValueText.text = (rsp.highestHeartingInfo?.heartingValue ?: 0).toString()

            // All animations are cleared before replaying, so only the current highest pair
            // animates.
            micSeatViews.forEach {
                if (it is PatMicSeatView) {
                    it.clearLoveAnimation()
                }
            }

            val highestHeartingInfo = rsp.highestHeartingInfo
            // A missing id becomes 0, so the animation runs only when both ids are known. A seat
            // that is not found, or is not a PatMicSeatView, is skipped.
            val sendUserId = highestHeartingInfo?.sendUserId ?: 0
            val receiveUserId = highestHeartingInfo?.receiveUserId ?: 0

            // 播放动画
            if (sendUserId != 0L && receiveUserId != 0L) {
                val view1 = findSeatByUid(sendUserId.toString())
                if (view1 is PatMicSeatView) {
                    view1.playLoveAnimation()
                }
                val view2 = findSeatByUid(receiveUserId.toString())
                if (view2 is PatMicSeatView) {
                    view2.playLoveAnimation()
                }
            }

        } else {
            binding.patLayer.visibility = View.GONE
            binding.heartingValueText.visibility = View.GONE

            micSeatViews.forEach {
                if (it is PatMicSeatView) {
                    it.clearLoveAnimation()
                }
            }
        }
        tryShowHelpView(rsp)
    }

    private fun tryShowHelpView(rsp: GetPaipaiInfoRsp) {
        // Like buttons appear only in stage 2, even though the heart layer also shows in stage 3.
        // Every button is hidden first, so users from a previous render do not keep a visible
        // button.
        if (rsp.stage == 2) {
            micLikeList.forEach {
                it.visibility = View.GONE
            }
            val micInfoMap = rsp.micInfoMap
            micInfoMap?.forEach {
                val value = it.value
                // Only users flagged with bHasSendMicGift get a button. Their seat position is
                // looked up and matched to a like view by pos. If no like view has that pos, for
                // instance the host seat, nothing is shown. The click listener is replaced on each
                // render, so it always sends the latest userId and micId.
                if (value.bHasSendMicGift) {
                    val pos = findSeatPosition(value.userId.toString())
                    micLikeList.firstOrNull { im -> im.pos == pos }?.setOnClickListener {
                        viewModel.helpAddPaipaiHeartingValue(value.userId, value.micId)
                    }
                    micLikeList.firstOrNull { im -> im.pos == pos }?.visibility = View.VISIBLE
                }
            }
        } else {
            micLikeList.forEach {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Lists the relation options in a three-column grid. Confirm needs a selection and dismisses
     * only when the setRelation(true, ...) callback runs.
     */
    class BindDialog(
        private val rsp: GetSettlementInfoRsp, private val fragment: MicPatFragment, activity: FragmentActivity
    ) : AbsDialog<DialogPatBandingBinding>(activity) {

        override fun getLayoutId(): Int {
            return R.layout.dialog_pat_banding
        }

        override fun initView() {
            super.initView()
            mDataBinding.bindTextView.text = "\u5f53\u524d\uff08\u9ea6\u4e0a\u9001\u793c\u4eba\uff09\u5bf9\uff08\u9ea6\u4e0a\u6536\u793c\u4eba\uff09\u5fc3\u52a8\u503c\u4e3a${rsp.highestHeartingInfo.heartingValue}\uff0c\u53ef\u7ed1\u5b9a\u7684\u5173\u7cfb\u5982\u4e0b\uff0c\u8bf7\u9009\u62e9\u8981\u7ed1\u5b9a\u7684\u5173\u7cfb"
            // With an empty option list, confirm gets no listener, so only cancel responds.
            if (rsp.relationConfInfoList.isNotEmpty()) {
                val layoutManager = GridLayoutManager(fragment.getPageContext(), 3)
                mDataBinding.relationList.layoutManager = layoutManager
                val adapter = RelationAdapter(rsp.relationConfInfoList)
                mDataBinding.relationList.adapter = adapter
                mDataBinding.confirmText.setOnClickListener {
                    if (adapter.getSelected() != null) {
                        fragment.viewModel.setRelation(true, adapter.getSelected()) {
                            dismiss()
                        }
                    } else {
                        ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u8981\u7ed1\u5b9a\u7684\u5173\u7cfb")
                    }
                }
            }
            // Cancel sends setRelation(false, null) and dismisses immediately without waiting for
            // the reply. The callback dismisses again when it runs.
            mDataBinding.cancelText.setOnClickListener {
                fragment.viewModel.setRelation(false, null) {
                    dismiss()
                }
                dismiss()
            }
        }
    }

    /**
     * Close dismisses without a request, while confirm sends setRelation(false, null) and
     * dismisses only in the callback.
     */
    class NoBindDialog(
        private val fragment: MicPatFragment, activity: FragmentActivity
    ) : AbsDialog<DialogPatNobandingBinding>(activity) {

        override fun getLayoutId(): Int {
            return R.layout.dialog_pat_nobanding
        }

        override fun initView() {
            super.initView()
            mDataBinding.ivClose.setOnClickListener {
                dismiss()
            }
            mDataBinding.tvConfirm.setOnClickListener {
                fragment.viewModel.setRelation(false, null) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Shows both users' avatars with the same seat icon behind each. The dialog closes when the
     * SVGA animation finishes or when the root view is tapped.
     */
    class PatAnimDialog(private val info: HasSetRelationInfo, activity: FragmentActivity) : AbsDialog<ContainerPatAnimBinding>(activity) {
        override fun getLayoutId(): Int {
            return R.layout.container_pat_anim
        }

        override fun initView() {
            super.initView()
            mDataBinding.svgaView.setCallback(object : SVGACallback {
                override fun onFinished() {
                    dismiss()
                }

                override fun onRepeat() {

                }

                override fun onPause() {
                }

                override fun onStep(index: Int, progress: Double) {

                }
            })
            mDataBinding.root.setOnClickListener {
                dismiss()
            }
            ImageLoader2.loadAvatar(info.sendUserInfo.avatarUrl, mDataBinding.ivLeftAvatar)
            ImageLoader2.loadAvatar(info.receiveUserInfo.avatarUrl, mDataBinding.ivRightAvatar)
            ImageLoader2.loadImage(info.seatIcon, mDataBinding.ivLeftBg)
            ImageLoader2.loadImage(info.seatIcon, mDataBinding.ivRightBg)
        }

        override fun setLayoutWindow(window: Window) {
            // -1 equals MATCH_PARENT, so the dialog window fills the screen in both directions.
            window.setLayout(-1, -1)
        }
    }
}
