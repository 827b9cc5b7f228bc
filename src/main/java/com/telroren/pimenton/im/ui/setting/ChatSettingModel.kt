package com.telroren.pimenton.im.ui.setting

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest
import com.telroren.pimenton.http.HttpManager
import com.telroren.pimenton.im.ui.setting.network.IChatSettingApi
import com.telroren.pimenton.utils.SpHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The chat settings of one conversation: pinning (in IM and kept on the device, in the pinned list
 * that the conversation list reads), black list, remark and reports.
 */
class ChatSettingModel : ViewModel() {
    private val disposables = CompositeDisposable()
    private val api by lazy { HttpManager.getRetrofit().create(IChatSettingApi::class.java) }

    private fun pinned(): MutableList<String> =
        SpHelper.getList(TOP_CONVERSATION_LIST_KEY, String::class.java)?.toMutableList() ?: mutableListOf()

    /** Whether the conversation with id is pinned. */
    fun syncTop(id: String, onResult: (Boolean) -> Unit) {
        onResult(pinned().contains(id))
    }

    /**
     * Pins (top 1) or unpins (top 0) the conversation with id in IM and then in the pinned list on
     * the device, and reports the new value; fails where IM does (no conversation with id yet).
     */
    fun setTop(top: Int, id: String, onSuccess: (Int) -> Unit, onFail: () -> Unit) {
        V2TIMManager.getConversationManager().pinConversation("c2c_$id", top == 1, object : V2TIMCallback {
            override fun onSuccess() {
                val list = pinned()
                list.remove(id)
                if (top == 1) {
                    list.add(0, id)
                }
                SpHelper.put(TOP_CONVERSATION_LIST_KEY, list)
                onSuccess(top)
            }

            override fun onError(code: Int, desc: String?) {
                onFail()
            }
        })
    }

    fun addBlack(id: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        val params = HashMap<String, Any>()
        params["blackUserId"] = id
        disposables.add(api.addBlackList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, { onFail(it.message ?: "") }))
    }

    fun removeBlack(id: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        disposables.add(api.moveOutBlackList(BlackListMoveOutRequest(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, { onFail(it.message ?: "") }))
    }

    fun setRemark(id: String, name: String, onSuccess: () -> Unit) {
        val params = HashMap<String, Any>()
        params["remarkUserId"] = id
        params["remarkName"] = name
        disposables.add(api.modifyUserRemark(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, { ToastUtils.showShort("备注设置失败") }))
    }

    fun report(id: String, reason: String) {
        val params = HashMap<String, Any>()
        params["reportedUserId"] = id
        params["reportReason"] = reason
        disposables.add(api.reportUser(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ToastUtils.showShort("举报成功") }, { ToastUtils.showShort("举报失败") }))
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        /** The same key as ConversationManager's pinned list. */
        const val TOP_CONVERSATION_LIST_KEY = "top_conversion_list"
    }
}
