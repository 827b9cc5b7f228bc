package com.telroren.pimenton.home.tab.mine

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.router.ActToActManager

/**
 * The mine tab's base: the own profile from MineViewModel goes to onUserInfoDataBeanUpdate, and
 * onVisibleToUser runs each time the tab is shown (first view, then every un-hide).
 */
abstract class AbsMineFragment<B : ViewDataBinding> : AbsModelFragment<MineViewModel, B>() {

    protected val logTag: String = javaClass.simpleName
    private var userInfo: UserInfoResponse.DataBean? = null

    override fun createViewModel(): MineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

    override fun initView(rootView: View) {
        super.initView(rootView)
        initView()
        viewModel.userInfo.observe(viewLifecycleOwner) { onUserInfoDataBeanUpdate(it) }
        onVisibleToUser()
    }

    open fun initView() {}

    open fun onUserInfoDataBeanUpdate(userInfoDataBean: UserInfoResponse.DataBean) {
        userInfo = userInfoDataBean
    }

    open fun onVisibleToUser() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && view != null) onVisibleToUser()
    }

    /**
     * Own room: with a room id, enters it; with none, opens the page for applying for one.
     */
    protected fun openMyRoom() {
        val roomId = userInfo?.user?.roomId
        if (!TextUtils.isEmpty(roomId)) {
            ActToActManager.enterLiveActivity(TicketParams.Builder().setRoomId(roomId).build())
        } else {
            ActToActManager.navigateToUrl("/voice/VoiceMineRoomActivity")
        }
    }
}
