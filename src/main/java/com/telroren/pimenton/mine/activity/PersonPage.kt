/*
 * Shows a user's profile page for the id passed in the launching intent, with a different toolbar
 * and action set for the signed-in user's own page than for anyone else's. initData asks
 * PersonModel to load the profile and observes its userInfo LiveData; every emission runs
 * initUserInfoData, which refills the header, levels, location, follow state and counts. The first
 * emission also builds the two-page tab pager, and later emissions only restyle its tabs. Reloads
 * come from returning from the edit screen, from the user-manager dialog's callback, and the
 * follow button keeps its own state in its view tag between loads.
 */
package com.telroren.pimenton.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.biz.ui.IdNumberView
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.mine.R
import com.telroren.pimenton.mine.databinding.ActivityPersonPageBinding
import com.telroren.pimenton.mine.viewmodel.PersonModel
import com.telroren.pimenton.mvvm.mvvm.AbsModelActivity
import com.telroren.pimenton.mvvm.mvvm.GetCurrentPagerAdapter
import com.telroren.pimenton.mvvm.utils.toast
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.Utils.StringUtils
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.permissions.AppPermission
import com.telroren.pimenton.permissions.IAppPermissionService
import com.telroren.pimenton.report.PageEventReporter
import com.telroren.pimenton.resource.medal.MedalHelper
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.ui.image.GlideRoundTransform
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.pimenton.ui.util.HomeLayoutAdjuster
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.pimenton.web.activity.WebLauncher
import com.telroren.wtp.util.AppContextHolder

/**
 * 个人主页
 */
@Route(path = "/mine//PersonPage")
class PersonPage : AbsModelActivity<PersonModel, ActivityPersonPageBinding>() {
    /**
     * Falls back to an empty string when the extra is absent, so the later calls all still receive
     * a non-null id.
     */
    val userId: String by lazy {
        intent.getStringExtra("userId") ?: ""
    }
    /**
     * Evaluated once, on first use, against the id of the signed-in user from the user module. All
     * later own-page checks read this cached value.
     */
    val isSelf: Boolean by lazy {
        userId == ServiceCenter.getService(IUserModule::class.java).userId
    }
    private var adapter: PersonPageAdapter? = null

    override fun createViewModel(): PersonModel = ViewModelProvider(this)[PersonModel::class.java]

    override fun initContentView(): Int = R.layout.activity_person_page

    override fun initView() {
        super.initView()
        // The two branches set all four views explicitly rather than relying on layout defaults.
        // Own page: edit shown; report, chat and follow hidden. Other user's page: the reverse.
        if (isSelf) {
            binding.ivReport.visibility = View.GONE
            binding.tvEdit.visibility = View.VISIBLE
            binding.chatBut.visibility = View.GONE
            binding.followBut.visibility = View.GONE
        } else {
            binding.ivReport.visibility = View.VISIBLE
            binding.tvEdit.visibility = View.GONE
            binding.chatBut.visibility = View.VISIBLE
            binding.followBut.visibility = View.VISIBLE
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener {
            viewModel.showMoreMenu(userId, this, {}, {})
        }
        // Started with request code 10010 so onActivityResult can reload the profile after
        // editing. The current loaded profile is passed along as the "response" extra.
        binding.tvEdit.setOnClickListener {
            PageEventReporter.trackEvent("c_buge_mypage_my_bjzl")
            ARouter.getInstance().build("/main/EditPersonInfoActivity")
                .withSerializable("response", viewModel.userInfo.value)
                .withString("last_referrer", "个人主页")
                .navigation(this, 10010)
        }
        // Tapping the id text and the copy icon run the same copy-and-toast logic. Nothing is
        // copied while the id view's text is still empty, for example before the first load.
        binding.prettyIdLayout.setOnClickListener {
            if (!TextUtils.isEmpty(binding.prettyIdLayout.text.toString())) {
                StringUtils.copyToClipboard(this, binding.prettyIdLayout.text.toString())
                ToastUtils.showShort("复制成功")
            }
        }
        binding.ivCopyUser.setOnClickListener {
            if (!TextUtils.isEmpty(binding.prettyIdLayout.text.toString())) {
                StringUtils.copyToClipboard(this, binding.prettyIdLayout.text.toString())
                ToastUtils.showShort("复制成功")
            }
        }
        binding.followBut.setOnClickListener { toggleFollow() }
        // One button, two behaviours. Holders of the APP_BAN_USER permission get the
        // user-management dialog instead of the report dialog.
        binding.ivReport.setOnClickListener {
            if (ServiceCenter.getService(IAppPermissionService::class.java)
                    .hasPermission(AppPermission.APP_BAN_USER)
            ) {
                clickUserManager()
            } else {
                clickReport()
            }
        }
        binding.chatBut.setOnClickListener {
            openUserCard()
        }
        binding.ivAvatar.setOnClickListener {
            clickAvatar()
        }
        // Count and title views share one handler per list: 1 opens the follow list and 2 opens
        // the fan list.
        binding.tvFocusCount.setOnClickListener { onClickFocusFans(1) }
        binding.tvFocusTitle.setOnClickListener { onClickFocusFans(1) }
        binding.tvFansCount.setOnClickListener { onClickFocusFans(2) }
        binding.tvFansTitle.setOnClickListener { onClickFocusFans(2) }
        binding.tvPatCount.setOnClickListener {
            openUserWeb()
        }
        binding.tvPatTitle.setOnClickListener {
            openUserWeb()
        }
        // The three level badges below open the same web activity and differ only in the URL
        // builder. Each URL is built from the viewed user's id and isSelf. callborad_native is set
        // to false each time.
        binding.ivUserLevel.setOnClickListener {
            //打开用户等级详情页
            val params: MutableMap<String, Any> = HashMap()
            params["callborad_webUrl"] =
                AppConfig.getUserDetailUrl(userId, isSelf)
            params["callborad_native"] = false
            ActToActManager.navigateToUrlWithParams(
                "/common/CallboradWebViewActivity",
                params
            )
        }
        binding.icCharmLevel.root.setOnClickListener {
            //打开魅力等级详情页
            val params: MutableMap<String, Any> = HashMap()
            params["callborad_webUrl"] =
                AppConfig.getCharismaDetailUrl(userId, isSelf)
            params["callborad_native"] = false
            ActToActManager.navigateToUrlWithParams(
                "/common/CallboradWebViewActivity",
                params
            )
        }
        binding.ivUserWealthLevel.setOnClickListener {
            //打开财富等级详情页
            val params: MutableMap<String, Any> = HashMap()
            params["callborad_webUrl"] =
                AppConfig.getRichDetailUrl(userId, isSelf)
            params["callborad_native"] = false
            ActToActManager.navigateToUrlWithParams(
                "/common/CallboradWebViewActivity",
                params
            )
        }
    }

    /**
     * With no room id from the view model the avatar opens private chat. Otherwise it enters that
     * live room with this user as the last user id and enter-type tag 4.
     */
    private fun clickAvatar() {
        if (viewModel.roomId().isNullOrEmpty()) {
            openUserCard()
        } else {
            ActToActManager.enterLiveActivity(
                TicketParams.Builder().setLastUserId(userId)
                    .setEnterTypeTag(4)
                    .setRoomId(viewModel.roomId()).build()
            )
        }
    }

    /**
     * Each of the five reason views dismisses the dialog, reports the user with its own category
     * string and shows the success toast. The toast is shown right after the report call, not from
     * a callback. The !! calls throw if the report dialog layout lacks any of these ids.
     */
    private fun clickReport() {
        PageEventReporter.trackEvent("click_profile_report_card")
        val dialog = DialogUtils.createReportDialog(this)
        dialog.findViewById<View>(R.id.tv_zhengzhi)!!.setOnClickListener {
            dialog.dismiss()
            viewModel.report(userId, "政治")
            toast("举报反馈提交成功")
        }
        dialog.findViewById<View>(R.id.tv_zapian)!!.setOnClickListener {
            dialog.dismiss()
            viewModel.report(userId, "诈骗")
            toast("举报反馈提交成功")
        }
        dialog.findViewById<View>(R.id.tv_seqing)!!.setOnClickListener {
            dialog.dismiss()
            viewModel.report(userId, "色情")
            toast("举报反馈提交成功")
        }
        dialog.findViewById<View>(R.id.tv_qinquan)!!.setOnClickListener {
            dialog.dismiss()
            viewModel.report(userId, "侵权")
            toast("举报反馈提交成功")
        }
        dialog.findViewById<View>(R.id.tv_guanggao)!!.setOnClickListener {
            dialog.dismiss()
            viewModel.report(userId, "广告")
            toast("举报反馈提交成功")
        }
    }

    /**
     * When the dialog reports a change to the user, the profile is reloaded, so the page reflects
     * the new state through the same observer path.
     */
    private fun clickUserManager() {
        val dialog = UserManagerDialog.newInstance(userId, viewModel.manageParams())
        dialog.showDialog(supportFragmentManager)
        dialog.setOnUserChangedListener(object : UserManagerDialog.OnUserChangedListener {
            override fun onUserChanged() {
                viewModel.loadUserInfo(userId)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // The load is started before the observer is attached. The observer is bound to this
        // activity's lifecycle, so every later loadUserInfo call also reaches initUserInfoData.
        viewModel.loadUserInfo(userId)
        viewModel.userInfo.observe(this) {
            initUserInfoData(it)
        }
    }

    /**
     * Runs on every profile emission, not just the first, so each step must tolerate being
     * repeated on views that were already filled.
     */
    @SuppressLint("SetTextI18n")
    private fun initUserInfoData(response: PersonnalInfoResponse) {
        HomeLayoutAdjuster.adjustToolbar(binding.toolBar)
        //设置主页背景
        ImageLoader.loadRoundImage(
            binding.ivPersonCover.context, response.avatarUrl,
            R.mipmap.ic_default_cover_bg, binding.ivPersonCover,
            25, GlideRoundTransform.CornerType.BOTTOM
        )
        //设置用户头像
        ImageLoader2.loadAvatar(response.avatarUrl, binding.ivAvatar)
        //设置个人描述
        if (response.desc.isNullOrEmpty()) {
            // An empty or null description shows a fixed placeholder text instead of leaving the
            // view blank.
            binding.tvDesc.setText("这个人很神秘，什么都没有写")
        } else {
            binding.tvDesc.setText(response.desc)
        }
        //设置用户ID
        val white = R.color.white
        // Pretty ids and normal ids are both configured in white at size 12. The config is applied
        // before the number is set.
        binding.prettyIdLayout.applyConfig(
            IdNumberView.Builder(0)
                .setPreIdTextColor(white)
                .setPrettyIdTextSize(12)
                .setNormalIdTextColor(white)
                .setNormalIdTextSize(12)
                .setPrettyClickReportTag("click_gr_Pretty_userID")
        )
        binding.prettyIdLayout.setUserNumber(response.userNumber, response.niceId, response.niceIdLevel)
        //用户名
        binding.tvUserName.text = response.userName
        //设置性别
        val gender = response.gender
        // Gender "1" gets the male icon and blue gradient, and "0" gets the female icon and pink
        // gradient. Any other value leaves the drawable and background from the layout or an
        // earlier load.
        if ("1" == gender) {
            binding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_user_male,
                0,
                0,
                0
            )
            binding.tvGenderAge.setBackgroundResource(R.drawable.rect_gradient_662cf2d9_4da3fff3_angle)
        } else if ("0" == gender) {
            binding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_user_female,
                0,
                0,
                0
            )
            binding.tvGenderAge.setBackgroundResource(R.drawable.rect_gradient_66ff7bb0_4dff5293_angle)
        }
        //设置年龄
        binding.tvGenderAge.text = response.age
        //设置正在直播
        if (response.linkMicRoomId.isNullOrEmpty()) {
            // The live animation is shown only when linkMicRoomId is non-empty.
            binding.lottieRoomView.visibility = View.GONE
        } else {
            binding.lottieRoomView.visibility = View.VISIBLE
        }
        //设置等级信息
        initUserLevels(response)
        //设置地址信息
        initAddressData(response)
        // Safe to call on every load because the adapter and tab listener are created only once
        // inside it.
        initTabLayout()
        //设置关注状态
        updateFollowStatus(response.status == 1 || response.status == 3)
        //设置关注和粉丝数量
        updateFollowCounts(response)
    }

    /**
     * 获得礼物数量
     * */
    private fun updateGiftCount(count: Int) {
        // Tab 1 is the gift page, matching the adapter's order. For example, a count of 5 shows
        // "(共5款)", while 0 or a negative count clears the hint.
        val tab = binding.tabLayout.getTabAt(1)
        val tvTabHint = tab?.customView?.findViewById<TextView>(R.id.tv_tab_hint)
        tvTabHint?.text = if (count > 0) "(共${count}款)" else ""
    }

    /**
     * 设置关注和粉丝数量
     * */
    @SuppressLint("SetTextI18n")
    private fun updateFollowCounts(response: PersonnalInfoResponse) {
        // The pat count shown here is the one whose tap opens the pat relation web page.
        binding.tvFocusCount.text = response.attention.toString()
        binding.tvFansCount.text = response.followersNum.toString()
        binding.tvPatCount.text = response.gaipaiRelationCount.toString()
    }

    /**
     * 设置等级信息
     * */
    @SuppressLint("SetTextI18n")
    private fun initUserLevels(response: PersonnalInfoResponse) {
        // 魅力等级
        val charmLevelV3 = response.charmLevelV3
        // A null charm level leaves the badge's visibility untouched. A sub level of 0 or less
        // hides it. Otherwise the medal image, number and stroke colour all come from the charm
        // id.
        if (charmLevelV3 != null) {
            if (charmLevelV3.charmSubInParentId > 0) {
                binding.icCharmLevel.ivPersonCharm.setImageResource(MedalHelper.getCharmMedalResId(charmLevelV3.charmId))
                binding.icCharmLevel.tvPersonCharm.text = charmLevelV3.charmSubInParentId.toString()
                binding.icCharmLevel.tvPersonCharm.setStroke(
                    4f,
                    Color.parseColor(MedalHelper.getCharmMedalTextColor(charmLevelV3.charmId))
                )
                binding.icCharmLevel.rlCharmLevelLayout.visibility = View.VISIBLE
            } else {
                binding.icCharmLevel.rlCharmLevelLayout.visibility = View.GONE
            }
        }

        // 用户等级
        val userLevelV3 = response.userLevelV3
        if (userLevelV3 != null) {
            // Visibility is only ever set to VISIBLE here, so a null level or a level id of 0
            // keeps whatever state the layout or an earlier load left.
            if (userLevelV3.userLevelId > 0) {
                binding.ivUserLevel.visibility = View.VISIBLE
                binding.tvUserLevel.visibility = View.VISIBLE
                binding.ivUserLevel.setImageResource(MedalHelper.getUserLongMedalResId(userLevelV3.userLevelId))
                binding.tvUserLevel.text = userLevelV3.subUserLevelId.toString()
            }
        }

        // 财富勋章，等级显示
        val richLevelV3 = response.richLevelV3
        if (richLevelV3 != null) {
            // The wealth badge is likewise only shown, never hidden, and only when the small icon
            // URL is non-empty.
            if (richLevelV3.smallIcon.isNotEmpty()) {
                ImageLoader2.loadImage(richLevelV3.smallIcon, binding.ivUserWealthLevel)
                binding.ivUserWealthLevel.visibility = View.VISIBLE
            }
        }
        //展示特殊勋章
        if (TextUtils.isEmpty(response.medalStr)) {
            binding.ivSpecialMedal.visibility = View.GONE
        } else {
            binding.ivSpecialMedal.visibility = View.VISIBLE
        }
        //认证账号标识
        if ("OFFICIAL" == response.accType) {
            binding.ivOfficial.visibility = View.VISIBLE
        } else if ("CHECK_HOUSE" == response.accType) {
            binding.ivChecker.visibility = View.VISIBLE
        }
        //房间角色标识
        if (response.role != 0) {
            binding.ivRole.visibility = View.VISIBLE
        } else {
            binding.ivRole.visibility = View.GONE
        }
        if (ServiceCenter.getService(IDynamicConfigService::class.java).getConfigBoolean(
                "showRoomRole",
                true
            )
        ) {
            // Role codes outside these five keep the image the view already had.
            when (response.role) {
                2001 -> {
                    binding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_host_16)
                }
                2002 -> {
                    binding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_admin_16)
                }
                1001 -> {
                    binding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_ow_16)
                }
                1002 -> {
                    binding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_vp_16)
                }
                1003 -> {
                    binding.ivRole.setImageResource(R.mipmap.wl_ic_vr_role_ma_16)
                }
            }
        }
        //展示所属家族
        if (response.clan?.clanId.isNullOrEmpty()) {
            binding.tvFamilyName.visibility = View.GONE
        } else {
            binding.tvFamilyName.visibility = View.VISIBLE
            binding.tvFamilyName.text = response.clan?.clanName
            binding.tvFamilyName.setOnClickListener {
                ActToActManager.navigateToUrlWithParams(
                    "/family/FamilyDetailActivity",
                    hashMapOf("id" to response.clan.clanId)
                )
            }
        }
    }

    /**
     * 打开关注/粉丝列表，仅本人可用
     * @param index 1：关注，2：粉丝
     * */
    private fun onClickFocusFans(index: Int) {
        // On other users' pages the counts still respond to taps but do nothing.
        if (!isSelf) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params["index"] = index
        ActToActManager.navigateToUrlWithParams(
            "/message/FriendsActivity",
            params
        )
    }

    /**
     * 绑定地址信息
     * */
    private fun initAddressData(response: PersonnalInfoResponse) {
        // A hidden distance reads as zero on one's own page and as a fixed far-away phrase on
        // other users' pages. Position falls back to "外太空" when it is hidden or when the city is
        // empty. Example: distance "距离1.2km" and city "杭州" with IP location "浙江" give "距离1.2km ·
        // 杭州     IP归属地：浙江".
        val distance: String =
            if (response.displayDistance) {
                response.distance
            } else {
                if (isSelf) "距离0.0km" else "距离你一个宇宙"
            }
        val position: String =
            if (response.displayPosition) {
                if (response.city.isNotEmpty()) response.city else "外太空"
            } else {
                "外太空"
            }
        val text = "$distance · $position     IP归属地：${response.ipAddressLocation}"
        binding.tvUserLocation.text = text
    }

    /**
     * 跳转私聊
     */
    private fun openUserCard() {
        // The display name comes from the view model's loaded profile.
        ActToActManager.toChatActivity(
            userId,
            viewModel.userName()
        )
    }

    /**
     * 访问 用户 Web 页面
     */
    private fun openUserWeb() {
        // The relation page of the profile shown, whose pat count was tapped.
        val patnerUrl = AppConfig.getPatRelationUrl(userId)
        // The URL depends only on the viewed user's id, so the same page opens from both the count
        // and the title.
        WebLauncher.openWebActivity(this, patnerUrl)
    }

    /**
     * 初始化Tab布局
     */
    private fun initTabLayout() {
        // setupWithViewPager builds tabs from the adapter. The selection listener is added inside
        // this guard so repeated loads do not stack duplicate listeners.
        if (adapter == null) {
            adapter = PersonPageAdapter(supportFragmentManager)
            binding.viewPager.adapter = adapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        updateTabUi(it.customView, true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        updateTabUi(it.customView, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // MAX_SIZE has to match the adapter's getCount() of 2. Each pass gives the tab a custom
        // view if it has none yet and styles it by its current selection.
        for (i in 0 until MAX_SIZE) {
            val tab = binding.tabLayout.getTabAt(i)?.let {
                // setCustomView returns the same tab, so in both branches tab ends up as the tab
                // itself, now carrying a custom view.
                if (it.customView == null) it.setCustomView(R.layout.tab_person_layout) else it
            }
            tab?.let {
                updateTabUi(it.customView, it.isSelected)
            }
            // The custom view replaces the adapter's title, so the labels are written again here.
            // Only tab 0 hides its hint; tab 1's hint is filled by updateGiftCount.
            if (i == 0) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_hint)?.visibility = View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tab_text)?.text = "功勋墙"
            } else if (i == 1) {
                tab?.customView?.findViewById<TextView>(R.id.tab_text)?.text = "收到的礼物"
            }
        }
    }

    /**
     * 更新Tab的UI状态
     */
    private fun updateTabUi(customView: View?, isSelected: Boolean) {
        // Both lookups are null-safe, so a tab without the custom layout is left unchanged.
        val tabText = customView?.findViewById<TextView>(R.id.tab_text)
        val indicator = customView?.findViewById<View>(R.id.tab_indicator)
        tabText?.let {
            if (isSelected) {
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.setTextColor(
                    AppContextHolder.getContext().getColor(R.color.common_black_text_color)
                )
            } else {
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.setTextColor(
                    AppContextHolder.getContext()
                        .getColor(R.color.common_black_70_text_color)
                )
            }
        }
        indicator?.let {
            // INVISIBLE rather than GONE keeps the indicator's space, so tab content does not
            // shift when selection changes.
            it.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * 点击关注
     */
    @SuppressLint("SetTextI18n")
    private fun toggleFollow() {
        // The button tag holds the current follow state written by updateFollowStatus. A missing
        // or non-Boolean tag counts as not following, so the first tap follows.
        val isFollow = binding.followBut.tag as? Boolean ?: false
        if (isFollow) {
            // The button is updated only from the callback passed to the view model, not
            // optimistically before the call.
            viewModel.unfollow(userId, {
                updateFollowStatus(false)
            })
        } else {
            viewModel.follow(userId, {
                updateFollowStatus(true)
            })
        }
    }

    /**
     * 更新关注的状态
     */
    @SuppressLint("SetTextI18n")
    private fun updateFollowStatus(isFollow: Boolean) {
        // Text and tag change together so the label and the state read by toggleFollow stay in
        // step.
        if (isFollow) {
            binding.followBut.text = "已关注"
            binding.followBut.tag = true
        } else {
            binding.followBut.text = "关注"
            binding.followBut.tag = false
        }
    }

    /**
     * Inner so it can pass the activity's userId to both fragments and send the gift count back to
     * the tab hint.
     */
    inner class PersonPageAdapter(fm: FragmentManager) : GetCurrentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Position 0 is the medal wall, and any other position gets a gift wall whose count
            // listener drives the hint on tab 1.
            return if (position == 0) {
                MedalWallFragment.newInstance(userId)
            } else {
                val fragment = GiftWallFragment.newInstance(userId)
                fragment.setGiftCountListener { count ->
                    updateGiftCount(count)
                }
                fragment
            }
        }

        /**
         * Must stay equal to MAX_SIZE, which initTabLayout uses to style the tabs.
         */
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence {
            // These titles are replaced by the custom tab views' text in initTabLayout, which uses
            // the same strings.
            return if (position == 0) "功勋墙" else "收到的礼物"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK returns here, before the super call. An OK result from
        // the edit screen, request code 10010, reloads the profile.
        if (resultCode != RESULT_OK) return
        if (requestCode == 10010) {
            viewModel.loadUserInfo(userId)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val MAX_SIZE = 2
    }
}
