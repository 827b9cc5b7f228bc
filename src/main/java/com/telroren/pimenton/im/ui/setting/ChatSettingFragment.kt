/*
 * Shows the settings screen for one chat partner: remark name, avatar, nickname, a pin-to-top
 * switch, a blacklist switch, a report menu and a link to the profile page. The PrivateUserInfo
 * passed through newInstance is read lazily, and the fragment updates that same bean in place
 * whenever a ChatSettingModel success callback fires. Blacklist state lives in the list taken from
 * IIMLoginService, which is edited, persisted through SpHelper under "blackIds" and announced with
 * sticky events. Failure and cancel callbacks put the switches back, so each switch shows the last
 * confirmed state.
 */
package com.telroren.pimenton.im.ui.setting

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.im.ui.R
import com.telroren.pimenton.im.ui.databinding.FragmentChatSettingBinding
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.oldlib.Utils.CommonUtils
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.eventbusbean.CommonEventBusBean
import com.telroren.pimenton.oldlib.imcommon.bean.SetSessionTopbean
import com.telroren.pimenton.protocol.eventbus.UserBlacklistEvent
import com.telroren.pimenton.protocol.idl.PrivateUserInfo
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.transmit.api.IIMLoginService
import com.telroren.pimenton.ui.dialog.ConfirmDialog
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.SpHelper
import com.telroren.wtp.log.LoggerFacade
import java.util.HashMap

class ChatSettingFragment : AbsModelFragment<ChatSettingModel, FragmentChatSettingBinding>() {

    /**
     * Reads the argument stored by newInstance under the same key; if the fragment was built
     * without it, the cast of null throws on first access.
     */
    private val mConversationBean by lazy { arguments?.getSerializable("user_info_key") as PrivateUserInfo }

    /**
     * Assigned in initView, so updateBlackUi and both blacklist actions only work after initView
     * has run.
     */
    private lateinit var blackIds: MutableList<String>

    private fun getTargetId() = mConversationBean.userId

    override fun initContentView() = R.layout.fragment_chat_setting

    override fun initData() {
        super.initData()
        binding.remarkItem.setSubText(if (mConversationBean.remarkName.isEmpty()) "未设置" else mConversationBean.remarkName)
        ImageLoader2.loadImage(mConversationBean.url, binding.avatarImage)
        binding.usernameText.text = mConversationBean.nickName
        // A top value of 1 means pinned and any other value means not pinned; the syncTop callback
        // then replaces it with the model's boolean, stored back as 1 or 0.
        binding.topItem.setSwitchOn(mConversationBean.top == 1)
        model.syncTop(getTargetId()) {
            mConversationBean.top = if(it) 1 else 0
            binding.topItem.setSwitchOn(it)
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        blackIds = ServiceCenter.getService(IIMLoginService::class.java).blackListIds
        updateBlackUi()
        // Turning the switch on asks to confirm adding to the blacklist, and turning it off asks
        // to confirm removing; the dialogs' cancel actions reset the switch.
        binding.banItem.setOnSwitchStatusChangedListener { _, isChecked ->
            if (isChecked) {
                showAddBlackTipsDialog()
            } else {
                showUnBlackTipsDialog()
            }
        }
        binding.personalPageLayout.setOnClickListener {
            val params = HashMap<String, String>()
            params["userId"] = getTargetId()
            ActToActManager.navigateToUrlWithParams("/mine//PersonPage", params)
        }
        binding.topItem.setOnClickListener {
            // The new value comes from the bean, not the switch: a top of 1 sends 0 and a top of 0
            // sends 1, and the bean is only updated on success.
            model.setTop(if (mConversationBean.top == 1) 0 else 1, getTargetId(), {
                mConversationBean.top = it
                ToastUtils.showShort(if (it == 0) "取消置顶成功" else "置顶成功")
                EventBusUtils.postSticky(SetSessionTopbean(getTargetId()))
            }, {
                // Inverts whatever the switch currently shows; the bean was not changed, so top 0
                // here means a pin attempt failed and picks the pin-failed message.
                binding.topItem.setSwitchOn(!binding.topItem.isSwitchOn())
                ToastUtils.showShort(if (mConversationBean.top == 0) "置顶失败" else "取消置顶失败")
            })
        }
        binding.reportItem.setOnClickListener {
            showReportDialog()
        }
        binding.remarkItem.setOnClickListener {
            showRemarkDialog()
        }
    }

    private fun doAddBlackAction() {
        model.addBlack(getTargetId(), {
            ToastUtils.showShort("黑名单添加成功")
            binding.banItem.setSwitchOn(true)
            // The id is added and persisted only when it is not already listed, which keeps
            // duplicates out of the stored list.
            if (!CommonUtils.isInBlackList(blackIds, getTargetId())) {
                blackIds.add(getTargetId())
                SpHelper.put("blackIds", blackIds)
            }
            // The flag is false when a user is added; the remove path sends true.
            EventBusUtils.postSticky(UserBlacklistEvent(getTargetId(), false))
        }, {
            binding.banItem.setSwitchOn(false)
            ToastUtils.showShort("添加黑名单失败")
            LoggerFacade.logErrorMessage(TAG, "add black user failed, userId = ${getTargetId()}, error info = $it")
        })
    }

    private fun doRemoveBlackAction() {
        model.removeBlack(getTargetId(), {
            ToastUtils.showShort("成功解除黑名单")
            binding.banItem.setSwitchOn(false)
            // remove is a no-op if the id is absent, but the list is still written back.
            blackIds.remove(getTargetId())
            SpHelper.put("blackIds", blackIds)
            EventBusUtils.postSticky(UserBlacklistEvent(getTargetId(), true))
        }, {
            binding.banItem.setSwitchOn(true)
            ToastUtils.showShort("解除黑名单失败")
            LoggerFacade.logErrorMessage(TAG, "remove black user failed, userId = ${getTargetId()}, error info = $it")
        })
    }

    private fun showAddBlackTipsDialog() {
        ConfirmDialog.show(requireContext(), "加入黑名单后，无法与对方发生任何互动 " +
            "\n加入后在“设置-黑名单”中移除", {
            doAddBlackAction()
        }, {
            // Cancelling undoes the user's switch-on by setting it off again; the unblock dialog
            // does the opposite.
            binding.banItem.setSwitchOn(false)
        })
    }

    private fun showUnBlackTipsDialog() {
        ConfirmDialog.show(requireContext(), "解除对该用户的拉黑？", {
            doRemoveBlackAction()
        }, {
            binding.banItem.setSwitchOn(true)
        })
    }

    private fun updateBlackUi() {
        binding.banItem.setSwitchOn(blackIds.contains(getTargetId()))
    }

    private fun showRemarkDialog() {
        // The edit dialog starts with the current remark, and the EditText is looked up by id
        // inside the dialog's layout.
        val dialog = DialogUtils.showEditDialog(getFragmentContext(), "设置备注", mConversationBean.remarkName, "确定")
        val etRemark = dialog.findViewById<EditText>(R.id.et_psw)!!
        etRemark.hint = "请输入备注名称"
        // Limits the remark to 8 characters.
        etRemark.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        dialog.findViewById<View>(R.id.ll_confirm)!!.setOnClickListener {
            val name = etRemark.text.toString()
            // An empty name keeps the dialog open and sends nothing.
            if(name.isEmpty()){
                ToastUtils.showShort("请先设置备注")
                return@setOnClickListener
            }
            // Only a success callback is passed, so the label, the bean and the sticky event
            // change only after the model reports success.
            model.setRemark(getTargetId(), name){
                binding.remarkItem.setSubText(name)
                mConversationBean.remarkName = name
                EventBusUtils.postSticky(CommonEventBusBean("mine_center_remarkback", name))
            }
            // Dismisses right after the request is sent, without waiting for its result.
            dialog.dismiss()
        }
    }

    private fun showReportDialog() {
        val dialog = DialogUtils.showReportDialog(getFragmentContext())
        // Each option closes the dialog first, then reports the user with its own fixed category
        // string.
        dialog.findViewById<View>(R.id.tv_zhengzhi)!!.setOnClickListener {
            dialog.dismiss()
            model.report(getTargetId(), "政治")
        }
        dialog.findViewById<View>(R.id.tv_zapian)!!.setOnClickListener {
            dialog.dismiss()
            model.report(getTargetId(), "诈骗")
        }
        dialog.findViewById<View>(R.id.tv_seqing)!!.setOnClickListener {
            dialog.dismiss()
            model.report(getTargetId(), "色情")
        }
        dialog.findViewById<View>(R.id.tv_qinquan)!!.setOnClickListener {
            dialog.dismiss()
            model.report(getTargetId(), "侵权")
        }
        dialog.findViewById<View>(R.id.tv_guanggao)!!.setOnClickListener {
            dialog.dismiss()
            model.report(getTargetId(), "广告")
        }
    }

    override fun createViewModel() = ViewModelProvider(this).get(ChatSettingModel::class.java)

    companion object {

        // Stores the user under the key that mConversationBean reads back.
        fun newInstance(ticketParams: PrivateUserInfo): ChatSettingFragment {
            val args = Bundle()
            args.putSerializable("user_info_key", ticketParams)
            val fragment = ChatSettingFragment()
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "ChatSettingFragment"
    }
}
