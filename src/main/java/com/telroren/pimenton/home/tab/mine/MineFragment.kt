/*
 * Drives the "mine" tab: it fills the user header, wallet row, counters and a grid of service
 * shortcuts from a UserInfoResponse.DataBean, and sends each tap to a route or web page. initView
 * runs first to wire every click listener and start the wallet hidden. onVisibleToUser then asks
 * the view model to refresh and queries the pay module, and onUserInfoDataBeanUpdate redraws
 * everything when user data arrives. Whether the wallet amounts are shown is kept as a Boolean tag
 * on the toggle icon, which toggleWalletValue writes and both the click handler and
 * refreshMyWalletUI read back.
 */
package com.telroren.pimenton.home.tab.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.biz.ui.IdNumberView
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.WlModuleMineFragmentNewLayBinding
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldlib.Utils.StringUtils
import com.telroren.pimenton.oldlib.imcommon.eventbean.MineRedPointBean
import com.telroren.pimenton.pay.api.IPayModule
import com.telroren.pimenton.pay.api.MoneyFormatter
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.report.EventReporter
import com.telroren.pimenton.report.PageEventReporter
import com.telroren.pimenton.resource.medal.MedalHelper
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.ui.image.GlideUtils
import com.telroren.pimenton.ui.util.HomeLayoutAdjuster
import com.telroren.pimenton.ui.util.FastClickUtils
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.ResultCallback
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.pimenton.web.activity.WebLauncher
import com.telroren.pimenton.web.activity.WebTicketParam
import com.telroren.wtp.log.LoggerFacade

/**
 * 我的
 */
open class MineFragment : AbsMineFragment<WlModuleMineFragmentNewLayBinding>() {

    /**
     * The grid adapter is built lazily on first access, so its click listener is attached exactly
     * once however often the getter below is read.
     */
    private val rcvServiceAdapterLazy = lazy {
        val adapter = RcvServiceAdapter(ArrayList())

        // Child-item clicks look the row up in the adapter by position and pass it on;
        // onServiceClick accepts null, so a row without data does nothing.
        adapter.setOnItemChildClickListener { adapterFromRv, view, itemPos ->
            val itemData = (adapterFromRv as RcvServiceAdapter).getItem(itemPos)
            onServiceClick(itemData)
        }

        adapter
    }

    private val mRcvServiceAdapter: RcvServiceAdapter
        get() = rcvServiceAdapterLazy.value

    /**
     * 根据用户信息构造功能区数据
     */
    private fun constructDataByUserInfo(bean: UserInfoResponse.DataBean): List<ServiceItemBean> {
        // The order of adds is the order of the grid; onServiceClick dispatches on the icon
        // resource, not the title, so moving an entry does not change what it opens.
        val functionDataList: MutableList<ServiceItemBean> = ArrayList()
        functionDataList.add(ServiceItemBean("我的房间", R.mipmap.ic_my_function_room))
        // The third argument is true only when dressMark equals 1; every other entry uses the
        // constructor without it.
        functionDataList.add(ServiceItemBean("我的装扮", R.mipmap.ic_my_function_dresscenter, bean.dressMark == 1))
        functionDataList.add(ServiceItemBean("我的公会", R.mipmap.ic_my_function_family))
        functionDataList.add(ServiceItemBean("财富等级", R.mipmap.ic_my_function_wealth))
        functionDataList.add(ServiceItemBean("订阅浏览", R.mipmap.ic_my_function_history))
        functionDataList.add(ServiceItemBean("反馈帮助", R.mipmap.ic_my_function_feedback))
        functionDataList.add(ServiceItemBean("在线客服", R.mipmap.ic_my_function_customer_service))
        functionDataList.add(ServiceItemBean("设置", R.mipmap.ic_my_function_setting))
        functionDataList.add(ServiceItemBean("每日活动", R.mipmap.ic_my_function_activity))
        functionDataList.add(ServiceItemBean("积分商场", R.mipmap.ic_my_function_mall))
        return functionDataList
    }

    /**
     * 更新所有用户信息的view
     */
    private fun initRule(userInfo: UserInfoResponse.DataBean) {
        // Fills the name, medal icons, account-type badge and ID view; it is called last in
        // onUserInfoDataBeanUpdate, after the null check on user.
        binding.userInfoBinding.tvUserName.setText(userInfo.user.userName)

        userInfo.charmLevelV3?.let {
            // 魅力值小勋章
            if (it.charmSubInParentId > 0) {
                // The charm badge is shown only when charmSubInParentId is above 0; icon and
                // stroke color both come from MedalHelper keyed by charmId, and the number shown
                // is the sub-level, e.g. charmSubInParentId 3 shows "3".
                binding.userInfoBinding.icCharmLevel.ivPersonCharm.setImageResource(MedalHelper.getCharmMedalResId(it.charmId))
                binding.userInfoBinding.icCharmLevel.tvPersonCharm.text = it.charmSubInParentId.toString()
                binding.userInfoBinding.icCharmLevel.tvPersonCharm.setStroke(4f, Color.parseColor(MedalHelper.getCharmMedalTextColor(it.charmId)))
                binding.userInfoBinding.icCharmLevel.rlCharmLevelLayout.visibility = View.VISIBLE
            } else {
                // A level of 0 or below hides the whole charm layout; if charmLevelV3 is null its
                // visibility is left unchanged.
                binding.userInfoBinding.icCharmLevel.rlCharmLevelLayout.visibility = View.GONE
            }
        }

        //用户等级勋章
        userInfo.userLevelV3?.let {
            // The long medal icon is picked by userLevelId while the text shows subUserLevelId;
            // this branch only ever makes the two views visible.
            if (it.userLevelId > 0) {
                binding.userInfoBinding.ivUserLevel.visibility = View.VISIBLE
                binding.userInfoBinding.tvUserLevel.visibility = View.VISIBLE
                binding.userInfoBinding.ivUserLevel.setImageResource(MedalHelper.getUserLongMedalResId(it.userLevelId))
                binding.userInfoBinding.tvUserLevel.text = it.subUserLevelId.toString()
            }
        }

        //富豪勋章
        userInfo.richLevelV3?.let {
            // The wealth medal is loaded from a URL, and only when smallIcon is non-empty.
            if (it.smallIcon.isNotEmpty()) {
                GlideUtils.loadImage(it.smallIcon, binding.userInfoBinding.ivUserWealthLevel)
                binding.userInfoBinding.ivUserWealthLevel.visibility = View.VISIBLE
            }
        }

        // Account type chooses at most one badge: OFFICIAL shows the official icon, CHECK_HOUSE
        // the checker icon, anything else shows neither.
        if ("OFFICIAL" == userInfo.user.accType) {
            binding.userInfoBinding.ivOfficial.visibility = View.VISIBLE
        } else if ("CHECK_HOUSE" == userInfo.user.accType) {
            binding.userInfoBinding.ivChecker.visibility = View.VISIBLE
        }

        // The ID view's colors, text sizes and click report tag must be set before setUserNumber
        // so the number is drawn with this style.
        binding.userInfoBinding.prettyIdLayout.applyConfig(IdNumberView.Builder(0).setPreIdTextColor(R.color.common_black_70_text_color)
                .setPrettyIdTextSize(12).setNormalIdTextColor(R.color.common_black_70_text_color).setNormalIdTextSize(12)
                .setPrettyClickReportTag("click_gr_Pretty_userID"))
        // Gets the plain number plus niceId and niceIdLevel; the ID view decides from these which
        // one to show.
        binding.userInfoBinding.prettyIdLayout.setUserNumber(userInfo.user.userNumber, userInfo.user.niceId, userInfo.user.niceIdLevel)
    }

    /**
     * 控件点击事件响应
     */
    private fun onViewClicked(view: View) {
        // Repeated taps on the same view id inside the debounce window are dropped, so one tap
        // opens at most one page.
        if (FastClickUtils.isFastClickForId(view.id)) {
            return
        }
        when (view.id) {
            // Balance reports an event and opens the pay record page.
            R.id.ll_my_balance -> {//我的余额
                EventReporter.create().reportEvent("mine/my_balance")
                ActToActManager.navigateToUrl("/pay/recordPage")
            }
            // Revenue and red packet both open the same web container route with a URL from
            // AppConfig; they differ in callborad_native (true here, false for red packet) and in
            // that only revenue reports an event.
            R.id.ll_my_revenue -> {//我的收益
                EventReporter.create().reportEvent("mine/my_revenue")
                val extras: MutableMap<String, Any> = HashMap()
                extras["callborad_webUrl"] =
                    AppConfig.getExchangeUrl()
                extras["callborad_native"] = true
                ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", extras)
            }
            R.id.ll_my_red_packet -> {//我的红包
                val extras: MutableMap<String, Any> = HashMap()
                extras["callborad_webUrl"] =
                    AppConfig.getRedPacketExchangeUrl()
                extras["callborad_native"] = false
                ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", extras)
            }
            // Opens the personal page for the logged-in user, whose id comes from the user module.
            R.id.cl_user_info -> {//个人中心
                EventReporter.create().reportEvent("mine/personCenter")
                val extras: MutableMap<String, Any> = HashMap()
                extras["userId"] = ServiceCenter.getService(IUserModule::class.java).userId
                ActToActManager.navigateToUrlWithParams("/mine//PersonPage", extras)
            }
            // Tapping the ID or the copy icon copies whatever text the ID view currently shows; an
            // empty text is skipped, so nothing is copied and no toast appears.
            R.id.pretty_id_layout, R.id.iv_copy_user -> {//复制用户号
                if (!TextUtils.isEmpty(binding.userInfoBinding.prettyIdLayout.text.toString())) {
                    StringUtils.copyToClipboard(hostActivity, binding.userInfoBinding.prettyIdLayout.text.toString())
                    ToastUtils.showShort("复制成功")
                }
            }


            // Flips the stored visibility flag; when no Boolean tag exists yet it falls back to
            // false, so a tap before initView set the tag leaves the amounts hidden.
            R.id.tv_my_wallet, R.id.iv_toggle_wallet -> {// 切换余额显示
                val tmp = binding.walletBinding.ivToggleWallet.getTag(R.id.iv_toggle_wallet)
                if (tmp is Boolean) toggleWalletValue(!tmp)
                else toggleWalletValue(false)
            }

            // Recharge opens the pay recharge center.
            R.id.tv_recharge -> {//充值
                ActToActManager.navigateToUrl("/pay/rechargeCenter")
            }
        }
    }

    /**
     * 工具按钮点击事件
     */
    private fun onServiceClick(itemBean: ServiceItemBean?) {
        // A null item is ignored; an icon that matches no branch does nothing.
        itemBean?.let {
            when (it.iconResId) {
                R.mipmap.ic_my_function_room -> { //我的房间
                    // Opening my room also reports an event first.
                    EventReporter.create().reportEvent("mine/myRoom")
                    openMyRoom()
                }
                R.mipmap.ic_my_function_dresscenter -> { //我的装扮
                    PageEventReporter.trackEvent("click_decoration_mine")
                    ActToActManager.navigateToUrl("/minecenter/DressCenterActivity")
                }
                R.mipmap.ic_my_function_activity -> { //每日活动
                    // Daily activity is shown as a bottom web dialog over the host activity, not
                    // as a new screen.
                    val param = WebTicketParam.Builder().setWebUrl(AppConfig.getActCenterUrl()).setPanelGravity(17).build()
                    WebLauncher.showBottomWebDialog(hostActivity, param)
                }
                R.mipmap.ic_my_function_mall -> { //积分商城
                    // The points mall opens as a full web activity with the URL from AppConfig.
                    WebLauncher.openWebActivity(requireContext(), AppConfig.getShopMallUrl())
                }
                R.mipmap.ic_my_function_wealth -> { //财富等级
                    // Wealth level builds its detail URL from the current user's id, the same URL
                    // the wealth medal click in initView uses.
                    val userId = ServiceCenter.getService(IUserModule::class.java).userId
                    WebLauncher.openWebActivity(requireContext(), AppConfig.getRichDetailUrl(userId, true))
                }
                R.mipmap.ic_my_function_setting -> { //设置
                    ActToActManager.navigateToUrl("/main/SettingActivity")
                }
                // Subscription history goes to the same collect screen as the collect counter in
                // initView, but reports an event first.
                R.mipmap.ic_my_function_history -> { //订阅浏览
                    EventReporter.create().reportEvent("click_my_page_collect")
                    ActToActManager.navigateToUrl("/module_home/HomeCollectActivity")
                }
                R.mipmap.ic_my_function_feedback -> { // 反馈帮助
                    ActToActManager.navigateToUrl("/minecenter/FeedbackActivity")
                }
                R.mipmap.ic_my_function_customer_service -> { // 在线客服
                    ActToActManager.navigateToUrl("/chat/chatCustomerServiceListActivity")
                }
                R.mipmap.ic_my_function_family -> {// 我的公会
                    ActToActManager.navigateToUrl("/family/FamilySettledActivity")
                }
            }
        }
    }

    //恢复余额显示
    private fun refreshMyWalletUI() {
        // Redraws the wallet in its current state, so fresh balances appear without changing
        // whether they are hidden; no tag counts as hidden.
        val tmp = binding.walletBinding.ivToggleWallet.getTag(R.id.iv_toggle_wallet)
        if (tmp is Boolean) toggleWalletValue(tmp)
        else toggleWalletValue(false)
    }

    private fun requestExchangeInfo() {
        // Redraws the wallet only when the price query succeeds; failures and errors are ignored,
        // so the previous amounts stay on screen.
        ServiceCenter.getService(IPayModule::class.java).queryGuGuPrice(object : ResultCallback<GuGuBalanceResponse> {
            override fun onSuccess(response: GuGuBalanceResponse) {
                refreshMyWalletUI()
            }

            override fun onFailed(code: Int, msg: String?) {}
            override fun onError(msg: String?) {}
        })
    }

    //更新余额显示
    @SuppressLint("SetTextI18n")
    private fun toggleWalletValue(isOpen: Boolean) {
        // The tag is written before the texts change so the next click or refresh reads the state
        // now shown.
        binding.walletBinding.ivToggleWallet.setTag(R.id.iv_toggle_wallet, isOpen)
        if (isOpen) {
            binding.walletBinding.ivToggleWallet.setImageResource(R.mipmap.ic_eye_open_wallet)
            // Balances are read from the pay module as integers and divided by 100, e.g. a
            // guGuBalance of 12345 gives 123.45 before MoneyFormatter formats it; the spaces pad
            // the text on both sides.
            binding.walletBinding.tvMyBalance.text = " " + MoneyFormatter.format(ServiceCenter.getService(IPayModule::class.java)
                    .guGuBalance / 100f) + " "
            binding.walletBinding.tvMyRevenue.text = " " + MoneyFormatter.format(ServiceCenter.getService(IPayModule::class.java)
                    .revenueBalance / 100f) + " "
            binding.walletBinding.tvMyRedPacket.text = " " + MoneyFormatter.format(ServiceCenter.getService(IPayModule::class.java)
                    .frozenBalance / 100f) + " "
        } else {
            // When hidden, all three amounts become the same masked text and the closed-eye icon
            // is used.
            binding.walletBinding.ivToggleWallet.setImageResource(R.mipmap.ic_eye_close_wallet)
            binding.walletBinding.tvMyBalance.text = " **** "
            binding.walletBinding.tvMyRevenue.text = " **** "
            binding.walletBinding.tvMyRedPacket.text = " **** "
        }
    }

    override fun initContentView(): Int {
        // The layout must match the generated WlModuleMineFragmentNewLayBinding type the base
        // class binds.
        return R.layout.wl_module_mine_fragment_new_lay
    }

    override fun onUserInfoDataBeanUpdate(userInfoDataBean: UserInfoResponse.DataBean) {
        // The base class is updated first; this method then returns early when the host activity
        // is already dead, so no views are touched after it is gone.
        super.onUserInfoDataBeanUpdate(userInfoDataBean)
        if (UiUtils.isActivityDead(hostActivity)) {
            return
        }

        // A bean without a user is only logged; every view keeps its previous values.
        if (userInfoDataBean.user == null) {
            LoggerFacade.logVerboseObject(logTag, "onUserInfoDataBeanUpdate user is null")
            return
        }

        // The binding gets the whole bean first, then the grid is rebuilt from it, since the dress
        // entry's flag depends on dressMark.
        binding.setData(userInfoDataBean)
        mRcvServiceAdapter.setNewData(constructDataByUserInfo(userInfoDataBean))

        // The same avatar URL feeds both the large cover, with a default background while loading,
        // and the round avatar.
        GlideUtils.loadWithPlaceholder(userInfoDataBean.user.avatarUrl, binding.personCover, R.mipmap.ic_default_cover_bg)
        GlideUtils.loadCircle(userInfoDataBean.user.avatarUrl, binding.userInfoBinding.ivAvatar)

        // The red point is shown when dressMark or actRed equals 1; it is posted as a sticky event
        // on each update, so a subscriber that registers later still gets the latest state.
        if (userInfoDataBean.dressMark == 1 || userInfoDataBean.actRed == 1) {//显示我的页红点
            EventBusUtils.postSticky(MineRedPointBean("MINE_POINT_VISIBLE"))
        } else {
            EventBusUtils.postSticky(MineRedPointBean("MINE_POINT_GONE"))
        }

        val gender = userInfoDataBean.user.gender
        // Gender "0" uses the female icon and pink gradient, "1" the male icon and cyan gradient;
        // any other value leaves the previous look on the view.
        if (gender == "0") {
            binding.userInfoBinding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_female, 0, 0, 0)
            binding.userInfoBinding.tvGenderAge.setBackgroundResource(R.drawable.rect_gradient_66ff7bb0_4dff5293_angle)
            binding.userInfoBinding.tvGenderAge.setTextColor(Color.parseColor("#ffffff"))
        } else if (gender == "1") {
            binding.userInfoBinding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_male, 0, 0, 0)
            binding.userInfoBinding.tvGenderAge.setBackgroundResource(R.drawable.rect_gradient_662cf2d9_4da3fff3_angle)
            binding.userInfoBinding.tvGenderAge.setTextColor(Color.parseColor("#ffffff"))
        }

        // Age and the four counters are shown as plain numbers via toString.
        binding.userInfoBinding.tvGenderAge.text = userInfoDataBean.user.age.toString()
        binding.userFocusBinding.tvUserFocus.text = userInfoDataBean.follow.toString()
        binding.userFocusBinding.tvUserFans.text = userInfoDataBean.followers.toString()
        binding.userFocusBinding.tvUserWatch.text = userInfoDataBean.viewed.toString()

        binding.userFocusBinding.tvUserCollect.text = userInfoDataBean.favoriteRoomCount.toString()

        // Medals and badges are drawn last, after the checks above.
        initRule(userInfoDataBean)
    }

    override fun initView() {
        super.initView()

        // The header root is handed to HomeLayoutAdjuster before any listener is wired.
        HomeLayoutAdjuster.adjust(binding.userInfoBinding.root)

        // The adapter is set on the list and then bound to it; the first use also triggers the
        // lazy creation above.
        binding.functionList.adapter = mRcvServiceAdapter
        mRcvServiceAdapter.bindToRecyclerView(binding.functionList)

        binding.walletBinding.tvMyWallet.setOnClickListener { view: View -> onViewClicked(view) }
        binding.walletBinding.ivToggleWallet.setOnClickListener { view: View -> onViewClicked(view) }

        binding.walletBinding.ivToggleWallet.setOnClickListener { view: View -> onViewClicked(view) }
        binding.userInfoBinding.root.setOnClickListener { view: View -> onViewClicked(view) }
        binding.mineContent.setOnClickListener { view: View -> onViewClicked(view) }
        binding.walletBinding.llMyBalance.setOnClickListener { view: View -> onViewClicked(view) }
        binding.userInfoBinding.prettyIdLayout.setOnClickListener { view: View -> onViewClicked(view) }
        binding.userInfoBinding.ivCopyUser.setOnClickListener { view: View -> onViewClicked(view) }

        binding.walletBinding.llMyRevenue.setOnClickListener { view: View -> onViewClicked(view) }
        binding.walletBinding.llMyRedPacket.setOnClickListener { view: View -> onViewClicked(view) }
        // The wallet starts hidden, which also stores the first Boolean tag that later toggles
        // read.
        toggleWalletValue(false) // 默认关闭

        binding.walletBinding.llMyRedPacket.setOnClickListener { view: View -> onViewClicked(view) }
        binding.walletBinding.llMyRevenue.setOnClickListener { view: View -> onViewClicked(view) }
        binding.walletBinding.tvRecharge.setOnClickListener { view: View -> onViewClicked(view) }


        // The user-level, charm and wealth medals each open the shared web container with a detail
        // URL for the current user and callborad_native false.
        binding.userInfoBinding.ivUserLevel.setOnClickListener { view: View? ->
            val extras: MutableMap<String, Any> = HashMap()
            extras["callborad_webUrl"] =
                AppConfig.getUserDetailUrl(ServiceCenter.getService(IUserModule::class.java).userId, true)
            extras["callborad_native"] = false
            ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", extras)
        }

        binding.userInfoBinding.icCharmLevel.root.setOnClickListener { view: View? ->
            val extras: MutableMap<String, Any> = HashMap()
            extras["callborad_webUrl"] = AppConfig.getCharismaDetailUrl(
                ServiceCenter.getService(IUserModule::class.java).userId, true)
            extras["callborad_native"] = false
            ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", extras)
        }

        binding.userInfoBinding.ivUserWealthLevel.setOnClickListener { view: View? ->
            val extras: MutableMap<String, Any> = HashMap()
            extras["callborad_webUrl"] =
                AppConfig.getRichDetailUrl(ServiceCenter.getService(IUserModule::class.java).userId, true)
            extras["callborad_native"] = false
            ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", extras)
        }

        //我的关注
        binding.userFocusBinding.llUserFocus.setOnClickListener { view: View? ->
            val extras: MutableMap<String, Any> = HashMap()
            // Following and fans open the same friends screen with request code 1001; only the
            // index extra differs, 1 for following and 2 for fans.
            extras["index"] = 1
            ActToActManager.navigateWithResult(
                hostActivity, "/message/FriendsActivity", extras, 1001
            )
        }

        //我的粉丝
        binding.userFocusBinding.llUserFans.setOnClickListener { view: View? ->
            val extras: MutableMap<String, Any> = HashMap()
            extras["index"] = 2
            ActToActManager.navigateWithResult(
                hostActivity, "/message/FriendsActivity", extras, 1001
            )
        }

        //浏览的人
        binding.userFocusBinding.llUserWatch.setOnClickListener { view: View? ->
            ActToActManager.navigateToUrl("/mine//HistoryBrowseAct")
        }
        //我的收藏
        binding.userFocusBinding.llUserCollect.setOnClickListener { view: View? ->
            ActToActManager.navigateToUrl("/module_home/HomeCollectActivity")
        }
    }

    override fun onVisibleToUser() {
        super.onVisibleToUser()
        // Each time the tab becomes visible the view model reloads, and the price query then
        // redraws the wallet once it succeeds.
        viewModel.refresh()
        requestExchangeInfo()
    }

    fun newInstance(): MineFragment {
        // Returns a new fragment with an empty arguments bundle; it does not read or change this
        // instance.
        val args = Bundle()
        val fragment = MineFragment()
        fragment.arguments = args
        return fragment
    }

    companion object {
        /**
         * The companion holds a mutable tag string.
         */
        var TAG = "MineFragment"
    }
}
