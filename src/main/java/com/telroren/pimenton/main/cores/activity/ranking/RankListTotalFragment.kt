/*
 * Shows one leaderboard page with a pull-to-refresh list, a top-three header built from the
 * response's lasts entries, and a footer row for the current user. The board can be charm, room or
 * contribution. newInstance stores the arguments, and initView reads them to pick the board type
 * and backgrounds before it starts the first refresh. Each refresh hands type and subType to
 * RankListTotalPresenter, and results come back through the IView overrides here.
 * onTotalNoticeSucc fills the header, the list and the self row, while onTotalNoticeErr only stops
 * the refresh. A bottom popup toggles two privacy switches through the presenter, and the
 * open-room button asks the presenter for user info and routes on the reply.
 */
package com.telroren.pimenton.main.cores.activity.ranking

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import android.text.TextUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.http.ApiResponse
import com.telroren.pimenton.main.R
import com.telroren.pimenton.main.cores.adapter.RankListRoomsAdapter
import com.telroren.pimenton.main.cores.adapter.RankListTotalAdapter
import com.telroren.pimenton.main.databinding.WlPopupRankListTotalPrivacySettingBinding
import com.telroren.pimenton.mvvm.widget.RadarView
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.Utils.ListUtils
import com.telroren.pimenton.oldlib.Utils.PhoneUtils
import com.telroren.pimenton.oldlib.Utils.StringUtils
import com.telroren.pimenton.oldlib.base.BaseMvpFragment
import com.telroren.pimenton.oldlib.imcommon.common.utils.TUtils
import com.telroren.pimenton.oldlib.widget.EmptyView
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.permissions.IAppPermissionService
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.report.EventReporter
import com.telroren.pimenton.report.PageEventReporter
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.ui.image.CircleImageView
import com.telroren.pimenton.ui.image.GifImageView
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.ui.pop.BasePop
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.NumberUtils
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.wtp.log.LoggerFacade

/**
 * 排行榜—老板，房间
 */
class RankListTotalFragment : BaseMvpFragment<RankListTotalPresenter>(), RankListTotalC.IView {

    private var rankNumImage: ImageView? = null
    private var ivBorderName: ImageView? = null
    private var civSelfAvatar: CircleImageView? = null
    private var tvSelfRoomName: TextView? = null
    private var tvDesc: TextView? = null
    private var tvCount: TextView? = null
    private var tvRankParm: TextView? = null
    private var llRankContent: LinearLayout? = null
    /** 开通房间 */
    private var tvOpenRoom: TextView? = null
    private var radarView: RadarView? = null
    private var tvSubTitle: TextView? = null
    private var radarView1: RadarView? = null
    private var radarView2: RadarView? = null
    private var radarView3: RadarView? = null

    /**
     * Bottom sheet holding the two privacy checkboxes. initView builds it once, and showPrivacyPop
     * reuses it; the callbacks read its binding to set or restore the switches.
     */
    private var privacySettingPop : BasePop<WlPopupRankListTotalPrivacySettingBinding>? = null

    /**
     * 是否有实力/魅力榜单的权限
     */
    private var isPermit : Boolean? = null

    private var ivLastTopThree: ImageView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var rlList: RecyclerView? = null

    /**
     * CHARM:魅力值  ROOM:房间  CONTRIBUTION:贡献值
     */
    private var type: String? = null

    /**
     * Period key sent alongside type in every rank request. It comes from the subType argument and
     * is never changed afterwards.
     */
    private var subType: String? = null

    private var adapter: RankListTotalAdapter? = null
    /**
     * Last successful rank response, stored as received by onTotalNoticeSucc.
     */
    private var rankListResponse: RankListTotalResponse? = null

    /**
     * 榜单名称: 魅力榜/房间榜/实力榜
     */
    var title: String? = null

    /**
     * 日榜周榜月榜
     */
    var subTitle: String? = null

    /**
     * Read from the ttType argument. Bundle.getInt gives 0 when the key is absent.
     */
    private var ttType = 0

    private var mView: View? = null

    /**
     * Backing list for whichever list adapter is attached. onTotalNoticeSucc clears and refills
     * this same object on each refresh, and both item click handlers index into it by adapter
     * position.
     */
    var bodyRankInfos: MutableList<RankIndexBean> = ArrayList()

    private var ivBg: ImageView? = null
    private var civAvatar1Bg: GifImageView? = null
    private var civAvatar2Bg: GifImageView? = null
    private var civAvatar3Bg: GifImageView? = null
    private var tvLastName1: TextView? = null
    private var tvLastName2: TextView? = null
    private var tvLastName3: TextView? = null
    private var tvLastNameId1: TextView? = null
    private var tvLastNameId2: TextView? = null
    private var tvLastNameId3: TextView? = null
    /**
     * Current user's id as a string. It is compared with the string userId of rank entries to tell
     * the user's own stealth entries from other people's.
     */
    private var mUserId: String? = null
    private var tvRank: TextView? = null


    /**
     * Looks up every view from the inflated layout, so it must run before initView, which
     * dereferences several of them with !!. The open-room button asks the presenter for user info,
     * and onUserInfoSuccess then decides where to go.
     */
    private fun bindView(view: View) {
        ivBg = view.findViewById<ImageView>(R.id.ivBg)
        civAvatar1Bg = view.findViewById<GifImageView>(R.id.civAvatar1Bg)
        civAvatar2Bg = view.findViewById<GifImageView>(R.id.civAvatar2Bg)
        civAvatar3Bg = view.findViewById<GifImageView>(R.id.civAvatar3Bg)
        tvLastName1 = view.findViewById<TextView>(R.id.tvLastName1)
        tvLastName2 = view.findViewById<TextView>(R.id.tvLastName2)
        tvLastName3 = view.findViewById<TextView>(R.id.tvLastName3)
        tvLastNameId1 = view.findViewById<TextView>(R.id.tvLastNameId1)
        tvLastNameId2 = view.findViewById<TextView>(R.id.tvLastNameId2)
        tvLastNameId3 = view.findViewById<TextView>(R.id.tvLastNameId3)
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        rlList = view.findViewById<RecyclerView>(R.id.rl_list)
        tvRank = view.findViewById<TextView>(R.id.tv_rank)
        rankNumImage = view.findViewById<ImageView>(R.id.iv_rank_num)
        civSelfAvatar = view.findViewById<CircleImageView>(R.id.iv_selfcover)
        tvSelfRoomName = view.findViewById<TextView>(R.id.tv_self_roomName)
        tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        tvCount = view.findViewById<TextView>(R.id.tv_count)
        tvRankParm = view.findViewById<TextView>(R.id.tv_rankparm)
        llRankContent = view.findViewById<LinearLayout>(R.id.ll_rank_content)
        tvOpenRoom = view.findViewById<TextView>(R.id.tvOpenRoom)
        ivBorderName = view.findViewById<ImageView>(R.id.border_name)
        radarView = view.findViewById<RadarView>(R.id.radarView)
        tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle)
        radarView1 = view.findViewById<RadarView>(R.id.radarView1)
        radarView2 = view.findViewById<RadarView>(R.id.radarView2)
        radarView3 = view.findViewById<RadarView>(R.id.radarView3)
        ivLastTopThree = view.findViewById<ImageView>(R.id.ivLastTopThree)
        tvOpenRoom?.setOnClickListener {
            mPresenter!!.getUserInfo()
        }
        mUserId = ServiceCenter.getService(IUserModule::class.java).userId.toString()
    }

    /**
     * Sets up refresh and list, reads the arguments, builds the privacy popup and maps title and
     * subtitle to artwork and the request type. The order matters, because the refresh started at
     * the end reads type and subType.
     */
    private fun initView() {
        refreshLayout!!.setEnableLoadMore(false)
        refreshLayout!!.setEnableRefresh(true)
        // Every pull, and the autoRefresh at the end of this method, goes through loadRankList.
        refreshLayout!!.setOnRefreshListener { loadRankList() }
        PhoneUtils.setupRecyclerView(mActivity, rlList)
        title = arguments?.getString("title")
        subTitle = arguments?.getString("subTitle")
        subType = arguments?.getString("subType")
        // Throws if the fragment has no arguments. newInstance always supplies them.
        ttType = arguments?.getInt("ttType")!!

        // The popup's window placement comes from BottomPopLayout. Its close button dismisses it,
        // and each checkbox sends its new state straight to the presenter.
        privacySettingPop = BasePop<WlPopupRankListTotalPrivacySettingBinding>(R.layout.wl_popup_rank_list_total_privacy_setting, true, BottomPopLayout::applyLayoutParams) {
            ivClose.setOnClickListener { privacySettingPop?.dismiss() }
            cbContribution.setOnClickListener {
                // Board 1 is the contribution switch and board 2 the charm switch.
                // onLeaderBoardStateChanged uses the same numbers to pick which checkbox to
                // restore.
                mPresenter!!.updateLeaderBoardState(1, cbContribution.isChecked)
            }
            cbCharm.setOnClickListener {
                mPresenter!!.updateLeaderBoardState(2, cbCharm.isChecked)
            }
        }

        // Only 本周 and 本月 swap the badge and the top-three artwork. Any other subtitle keeps
        // whatever the layout defines.
        if (subTitle == "本周") {
            ivBorderName!!.setBackgroundResource(R.mipmap.wl_icon_rank_weekly_best_sellers)
            ivLastTopThree?.setBackgroundResource(R.mipmap.wl_img_last_week_top_three)
        } else if (subTitle == "本月") {
            ivBorderName!!.setBackgroundResource(R.mipmap.wl_icon_rank_monthly_best_sellers)
            ivLastTopThree?.setBackgroundResource(R.mipmap.wl_img_last_month_top_three)
        }
        // Maps the board title to the type key sent to the server. An unrecognised title leaves
        // type null, so the request carries a null type and every type-based branch below falls
        // through to its default.
        when (title) {
            "魅力榜" -> {
                ivBg!!.setBackgroundResource(R.mipmap.wl_img_rank_meili_bg)
                type = "CHARM"
            }
            "房间榜" -> {
                type = "ROOM"
                ivBg!!.setBackgroundResource(R.mipmap.wl_img_rank_fangjian_bg)
            }
            "实力榜" -> {
                type = "CONTRIBUTION"
                ivBg!!.setBackgroundResource(R.mipmap.wl_img_rank_gongxiani_bg)
            }
        }
        // Runs last so that type and subType are already set when the refresh listener calls
        // loadRankList.
        refreshLayout!!.autoRefresh()
    }

    /**
     * 更新用户自己的排名信息
     */
    private fun updateSelfRankInfo(bean: RankListTotalResponse.LastBean) {
        // A rank of 1 to 3 shows a medal image. Anything else hides the image and shows the raw
        // rank text, including null or non-numeric text such as a dash. For rank "12", integer is
        // 12, so tvRank is made visible and shows 12.
        val rank: String? = bean.rank
        val integer: Int? = rank?.toIntOrNull()
        if (integer == 1) {
            rankNumImage?.setImageResource(R.mipmap.wl_icon_rank_num1)
        } else if (integer == 2) {
            rankNumImage?.setImageResource(R.mipmap.wl_icon_rank_num2)
        } else if (integer == 3) {
            rankNumImage?.setImageResource(R.mipmap.wl_icon_rank_num3)
        }
        if (integer != 1 && integer != 2 && integer != 3) {
            rankNumImage?.setVisibility(View.GONE)
            tvRank?.setVisibility(View.VISIBLE)
        } else {
            rankNumImage?.setVisibility(View.VISIBLE)
            tvRank?.setVisibility(View.GONE)
        }
        tvRank?.setText(bean.rank)
        tvDesc?.setText(bean.desc)
        // Counts strictly above 10000 are divided by 10000 through divideHalfUp and suffixed with
        // w. For example, 25000 becomes divideHalfUp(25000.0, 10000) plus w, while exactly 10000
        // is shown as 10000.
        tvCount?.setText(
            if (bean.count > 10000L
            ) "${NumberUtils.divideHalfUp(bean.count.toDouble(), 10000L)}w"
            else "" + bean.count
        )
        // Room boards show the room's name, cover and live radar. An empty roomId replaces the
        // whole rank row with the open-room button.
        if (type == "ROOM") { //房间排行
            tvSelfRoomName?.setText(bean.roomName)
            ImageLoader.load(
                mActivity,
                bean.coverUrl,
                R.mipmap.wl_icon_default_gray,
                civSelfAvatar
            )
            radarView?.visibility = if (bean.liveStatus == 2) View.VISIBLE else View.GONE
            if (TextUtils.isEmpty(bean.roomId)) {
                llRankContent?.visibility = View.GONE
                tvOpenRoom?.visibility = View.VISIBLE
            } else {
                llRankContent?.visibility = View.VISIBLE
                tvOpenRoom?.visibility = View.GONE
            }
            // Overwrites the desc set above, so room rows show the room id instead of the server
            // description.
            if (!bean.roomId.isNullOrEmpty()) {
                tvDesc?.setText("ID:" + bean.roomId)
            }
        } else {
            tvSelfRoomName?.setText(bean.userName)
            ImageLoader.load(
                mActivity,
                bean.icon,
                R.mipmap.wl_icon_default_gray,
                civSelfAvatar
            )
            // Non-room boards show the user's name and avatar, with the radar visible only while
            // isOnRoom is true.
            radarView?.visibility = if (bean.isOnRoom) View.VISIBLE else View.GONE
        }
        // Unit label for the count. A null or unknown type leaves the label unchanged.
        when (type) {
            "CHARM" -> tvRankParm?.setText("汤圆")
            "ROOM" -> tvRankParm?.setText("荣耀值")
            "CONTRIBUTION" -> tvRankParm?.setText("威望值")
        }
    }

    /**
     * 显示隐私设置弹窗
     */
    private fun showPrivacyPop() {
        // Requests the current privacy state before showing. The checkboxes show their previous
        // values until onLeaderBoardState applies the reply.
        mPresenter!!.requestLeaderBoardState()
        privacySettingPop?.show(requireFragmentManager())
    }

    /**
     * Rebuilds the request map from the current type and subType on every refresh. Both presenter
     * calls are null-safe, so a missing presenter sends nothing.
     */
    private fun loadRankList() {
        val reqParams = HashMap<String, Any?>()
        reqParams["type"] = type
        reqParams["subType"] = subType
        mPresenter?.setRequestParams(reqParams)
        mPresenter?.requestRankList()
    }

    /**
     * A reported value takes precedence over the permission-service lookup in both click handlers.
     * Until this is called, isPermit stays null and the service is asked instead.
     */
    override fun onPermitResult(permit: Boolean) {
        isPermit = permit
    }

    /**
     * Only states 1 and 2 map to a checkbox, which is set to the opposite of hidden. The failure
     * toast is shown for any state, including ones that touch no checkbox.
     */
    override fun onLeaderBoardStateChanged(state: Int, hidden: Boolean) {
        if (state == 1 || state == 2) {
            try {
                // 设置失败时把开关恢复原状态
                val check = if (state == 1) privacySettingPop?.binding?.cbContribution else privacySettingPop?.binding?.cbCharm
                check?.isChecked = !hidden
            } catch (e: Exception) {
                LoggerFacade.logErrorMessage(TAG, "changeLeaderBoardStateErr: $e")
            }
        }
        ToastUtils.showShort("设置失败")
    }

    /**
     * 前三名
     */
    @SuppressLint("SetTextI18n")
    override fun onTotalNoticeSucc(response: RankListTotalResponse) {
        // The header, the list and the self row are all rebuilt from one response. The header is
        // only touched when lasts has exactly three entries; with fewer, more or none, its views
        // and click listeners keep their previous content.
        rankListResponse = response
        val lastBeanList = response.lasts
        if (lastBeanList != null && lastBeanList.size == 3) {
            val firstUser = lastBeanList[0]
            val secondUser = lastBeanList[1]
            val thirdUser = lastBeanList[2]
            // Room header slots show the cover, the room name and the room number. An empty roomId
            // shows the placeholder name instead, and each radar follows liveStatus == 2.
            if (type == "ROOM") {
                ImageLoader.display(context, firstUser.coverUrl, civAvatar1Bg)
                if (!TextUtils.isEmpty(firstUser.roomId)) {
                    tvLastName1?.setText(firstUser.roomName)
                    tvLastNameId1!!.setText("ID:" + firstUser.roomNumber)
                } else {
                    tvLastName1!!.setText("虚位以待")
                }
                if (firstUser.liveStatus == 2) {
                    radarView1?.visibility = View.VISIBLE
                } else {
                    radarView1?.visibility = View.GONE
                }
                ImageLoader.display(context, secondUser.coverUrl, civAvatar2Bg)
                if (!TextUtils.isEmpty(secondUser.roomId)) {
                    tvLastName2?.setText(secondUser.roomName)
                    tvLastNameId2?.setText("ID:" + secondUser.roomNumber)
                } else {
                    tvLastName2?.setText("虚位以待")
                }
                if (secondUser.liveStatus == 2) {
                    radarView2?.visibility = View.VISIBLE
                } else {
                    radarView2?.visibility = View.GONE
                }
                ImageLoader.display(context, thirdUser.coverUrl, civAvatar3Bg)
                if (!TextUtils.isEmpty(thirdUser.roomId)) {
                    tvLastName3?.setText(thirdUser.roomName)
                    tvLastNameId3?.setText("ID:" + thirdUser.roomNumber)
                } else {
                    tvLastName3?.setText("虚位以待")
                }
                if (thirdUser.liveStatus == 2) {
                    radarView3?.visibility = View.VISIBLE
                } else {
                    radarView3?.visibility = View.GONE
                }
            } else {
                // A stealth entry hides both name and avatar, passing an empty URL to the loader.
                // The id line shows 自己 only when the entry belongs to the current user.
                if (firstUser.listOfStealth) {
                    tvLastName1?.setText("神秘人")
                    ImageLoader.display(context, "", civAvatar1Bg)
                    if (firstUser.userId == mUserId) {
                        tvLastNameId1?.setText("自己")
                        tvLastNameId1?.setVisibility(View.VISIBLE)
                    } else {
                        tvLastNameId1?.setVisibility(View.GONE)
                    }
                } else {
                    ImageLoader.display(context, firstUser.icon, civAvatar1Bg)
                    // A userId of "0" or an empty one marks an unfilled slot, shown as 虚位以待 with
                    // the count hidden. Otherwise the count uses the same w format as the self
                    // row.
                    if ("0" != firstUser.userId && !TextUtils.isEmpty(firstUser.userId)) {
                        tvLastName1?.setText(firstUser.userName)
                        tvLastNameId1?.setVisibility(View.VISIBLE)
                        tvLastNameId1?.setText(
                            if (firstUser.count > 10000L) "${NumberUtils.divideHalfUp(
                                firstUser.count.toDouble(),
                                10000L
                            )}w" else firstUser.count.toString()
                        )
                    } else {
                        tvLastName1?.setText("虚位以待")
                        tvLastNameId1?.setVisibility(View.GONE)
                    }
                    // For user boards the radar shows when either liveStatus is 2 or isOnRoom is
                    // set.
                    if (firstUser.liveStatus != 2 && !firstUser.isOnRoom) {
                        radarView1?.visibility = View.GONE
                    } else {
                        radarView1?.visibility = View.VISIBLE
                    }
                }
                if (secondUser.listOfStealth) {
                    tvLastName2?.setText("神秘人")
                    ImageLoader.display(context, "", civAvatar2Bg)
                    if (secondUser.userId == mUserId) {
                        tvLastNameId2?.setText("自己")
                        tvLastNameId2?.setVisibility(View.VISIBLE)
                    } else {
                        tvLastNameId2?.setVisibility(View.GONE)
                    }
                } else {
                    ImageLoader.display(context, secondUser.icon, civAvatar2Bg)
                    if ("0" != secondUser.userId && !TextUtils.isEmpty(secondUser.userId)) {
                        tvLastName2?.setText(secondUser.userName)
                        tvLastNameId2?.setVisibility(View.VISIBLE)
                        tvLastNameId2?.setText(
                            if (secondUser.count > 10000L) "${NumberUtils.divideHalfUp(
                                secondUser.count.toDouble(),
                                10000L
                            )}w" else secondUser.count.toString()
                        )
                    } else {
                        tvLastNameId2?.setVisibility(View.GONE)
                        tvLastName2?.setText("虚位以待")
                    }
                    if (secondUser.liveStatus != 2 && !secondUser.isOnRoom) {
                        radarView2?.visibility = View.GONE
                    } else {
                        radarView2?.visibility = View.VISIBLE
                    }
                }
                if (thirdUser.listOfStealth) {
                    tvLastName3?.setText("神秘人")
                    ImageLoader.display(context, "", civAvatar3Bg)
                    if (thirdUser.userId == mUserId) {
                        tvLastNameId3?.setText("自己")
                        tvLastNameId3?.setVisibility(View.VISIBLE)
                    } else {
                        tvLastNameId3?.setVisibility(View.GONE)
                    }
                } else {
                    ImageLoader.display(context, thirdUser.icon, civAvatar3Bg)
                    if ("0" != thirdUser.userId && !TextUtils.isEmpty(thirdUser.userId)) {
                        tvLastName3?.setText(thirdUser.userName)
                        tvLastNameId3?.setVisibility(View.VISIBLE)
                        tvLastNameId3?.setText(
                            if (thirdUser.count > 10000L) "${NumberUtils.divideHalfUp(
                                thirdUser.count.toDouble(),
                                10000L
                            )}w" else thirdUser.count.toString()
                        )
                    } else {
                        tvLastNameId3?.setVisibility(View.GONE)
                        tvLastName3?.setText("虚位以待")
                    }
                    if (thirdUser.liveStatus != 2 && !thirdUser.isOnRoom) {
                        radarView3?.visibility = View.GONE
                    } else {
                        radarView3?.visibility = View.VISIBLE
                    }
                }
            }
            // The listeners capture this response's three entries and are replaced each time the
            // header is refilled. onLastBeanClick decides per board type what a tap does.
            civAvatar1Bg?.setOnClickListener { view ->
                onLastBeanClick(firstUser)
            }
            civAvatar2Bg?.setOnClickListener { view -> onLastBeanClick(secondUser) }
            civAvatar3Bg?.setOnClickListener { view -> onLastBeanClick(thirdUser) }
            // Applies each entry's nameFrame as the name background, for every board type and for
            // stealth entries too.
            TUtils.setNinePathImage(context, tvLastName1, firstUser.nameFrame)
            TUtils.setNinePathImage(context, tvLastName2, secondUser.nameFrame)
            TUtils.setNinePathImage(context, tvLastName3, thirdUser.nameFrame)
        }

        //榜单列表
        bodyRankInfos.clear()
        // Throws when the response has no list; an empty list keeps the previous adapter, if any,
        // and notifies it.
        bodyRankInfos.addAll(response.list!!)
        if (!ListUtils.isEmpty(bodyRankInfos) || rlList!!.adapter == null) {
            if (type == "ROOM") {
                // The room adapter lives only in this local. The adapter field is assigned only
                // for the other boards.
                val adapter = RankListRoomsAdapter(bodyRankInfos)
                rlList!!.setAdapter(adapter)
                adapter.setEmptyView(EmptyView(mActivity, 0, "当前无用户上榜", true))
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    EventReporter.create().reportEvent("rankTotal/clickRoomItem")
                    if (view.id == R.id.rl_ranks_room_itemlay) {
                        // The bounds check guards against a position from before the list was
                        // refilled. Only entries with liveStatus 2 open the room; other taps do
                        // nothing beyond the report.
                        if (position < bodyRankInfos.size) {
                            val info = bodyRankInfos[position]
                            if (info.liveStatus == 2) {
                                ActToActManager.enterLiveRoom(info.roomId)
                            }
                        }
                    }
                }
            } else {
                adapter = RankListTotalAdapter(bodyRankInfos, type)
                rlList!!.setAdapter(adapter)
                adapter!!.setEmptyView(EmptyView(mActivity, 0, "当前无用户上榜", true))
                adapter!!.setOnItemChildClickListener{ adapter, view, position ->
                    if (view.id == R.id.rl_ranks_itemlay) {
                        // An entry is shielded when it is stealth and not the current user's own.
                        // Own stealth entries fall through to normal navigation.
                        val isUserShield =
                            bodyRankInfos[position].isListOfStealt && bodyRankInfos[position].userId != ServiceCenter.getService(
                                IUserModule::class.java
                            ).userId.toString()

                        if (isUserShield) {//被无痕
                            val supperBaseDialog: Dialog = DialogUtils.showStealthDialog(mActivity)
                            supperBaseDialog.findViewById<View>(R.id.tv_check_specil)!!
                                .setOnClickListener { view -> supperBaseDialog.dismiss() }
                        } else {
                            // With the remote flag canBgJumpFromRank on, the 实力榜 board opens the
                            // personal page and returns early. hasPermission prefers isPermit and
                            // falls back to the permission service.
                            if (ServiceCenter.getService(IDynamicConfigService::class.java)
                                .getConfigBoolean("canBgJumpFromRank", false)
                            ) {
                                // 实力榜有榜单权限时跳进个人页
                                val hasPermission = isPermit ?: ServiceCenter.getService(IAppPermissionService::class.java).getRankPermission()

                                if ("实力榜" == title && hasPermission) {
                                    val map = HashMap<String, Any?>()
                                    map["userId"] = bodyRankInfos[position].userId
                                    ActToActManager.navigateToUrlWithParams("/mine//PersonPage", map)
                                    return@setOnItemChildClickListener
                                }
                            }
                            // On the contribution board a tap that did not return above does
                            // nothing. Charm and any other non-room board either enter the room
                            // the user is in, or track the tap and open the personal page when
                            // userId is valid.
                            if (type != "CONTRIBUTION") {
                                if (bodyRankInfos[position].isOnRoom) {
                                    val tempBean =
                                        EnterVoiceColumnBean(bodyRankInfos[position].userId, bodyRankInfos[position].userName)
                                    ActToActManager.enterLiveActivity(
                                        TicketParams.Builder()
                                            .setLastUserId(bodyRankInfos[position].userId)
                                            .setActEnterTag(6)
                                            .setEnterVoiceColumnBean(tempBean)
                                            .setRoomId(bodyRankInfos[position].roomId)
                                            .build())
                                } else {
                                    PageEventReporter.trackEvent("click_rank_all_avatar")
                                    if (StringUtils.isValidString(bodyRankInfos[position].userId)) {
                                        ARouter.getInstance().build("/mine//PersonPage").withString("userId", bodyRankInfos[position].userId)
                                            .withString("last_referrer", "排行榜页面").navigation(mActivity)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            rlList!!.adapter?.notifyDataSetChanged()
        }
        // The self row is updated and the refresh finished for every response that gets this far,
        // whether or not the header was refilled.
        updateSelfRankInfo(response.self)
        refreshLayout!!.finishRefresh()
    }


    /**
     * 上榜冠军点击上报
     */
    private fun reportChampionClick() {
        // Called only from the default branch of onLastBeanClick, which the contribution type
        // never reaches. So only the CHARM event fires from there; a null or other type tracks
        // nothing.
        when (type) {
            "CONTRIBUTION" -> PageEventReporter.trackEvent("click_champion_contribution")
            "CHARM" -> PageEventReporter.trackEvent("click_champion_charm")
        }
    }

    /**
     * Handles a tap on a header slot by board type. Contribution needs canBgJumpFromRank on, the
     * 实力榜 title and permission to open the personal page. Room enters the room when roomId is
     * valid and liveStatus is 2. Every other type, including null, follows the charm rules.
     */
    private fun onLastBeanClick(bean: RankListTotalResponse.LastBean) {
        if (type == "CONTRIBUTION") { //实力榜

            // 实力榜有榜单权限时跳进个人页
            if (!ServiceCenter.getService(IDynamicConfigService::class.java)
                    .getConfigBoolean("canBgJumpFromRank", false)
            ) return

            val hasPermission = isPermit ?: ServiceCenter.getService(IAppPermissionService::class.java).getRankPermission()

            if (title == "实力榜" && hasPermission) {
                val map = HashMap<String, Any?>()
                map["userId"] = bean.userId
                ActToActManager.navigateToUrlWithParams("/mine//PersonPage", map)
            }
        } else if (type == "ROOM") { //房间榜
            if (StringUtils.isValidString(bean.roomId) && bean.liveStatus == 2) {
                ActToActManager.enterLiveRoom(bean.roomId)
            }
        } else { // CHARM 魅力值
            if (StringUtils.isValidString(bean.userId)) {
                // Other users' stealth entries show the stealth dialog instead of navigating. The
                // user's own entry is tracked and navigates normally.
                if (bean.listOfStealth && bean.userId != mUserId) {
                    val supperBaseDialog: Dialog = DialogUtils.showStealthDialog(mActivity)
                    supperBaseDialog.findViewById<View>(R.id.tv_check_specil)!!
                        .setOnClickListener { view -> supperBaseDialog.dismiss() }
                } else {
                    reportChampionClick()
                    if ("0" != bean.userId && StringUtils.isValidString(bean.userId)) {
                        ARouter.getInstance().build("/mine//PersonPage").withString("userId", bean.userId)
                            .withString("last_referrer", "排行榜页面").navigation(mActivity)
                    }
                }
            }
        }
    }

    override fun onUserInfoSuccess(response: UserInfoResponse.DataBean) {
        // Routes the open-room tap by isRoomRealName. Any value other than 0, 1 or 2 does nothing.
        val isRoomRealName = response.user.isRoomRealName
        val roomId = response.user.roomId
        if (isRoomRealName == 0) {
            PageEventReporter.trackActivityEvent(mActivity, "click_first_page_apply_room")
            val token = ServiceCenter.getService(IUserModule::class.java).token
            // bePhone is 1 when the user module has a phone number and 0 when it is empty.
            val bePhone = if (TextUtils.isEmpty(
                    ServiceCenter.getService(
                        IUserModule::class.java
                    ).userPhone
                )) 0 else 1
            // For example, with token abc and a phone on file, the configured apply URL gets
            // ?token=abc&bePhone=1&from=2 appended before the web page is opened for a result.
            val applyRoomUrl = AppConfig.getApplyChatRoomUrl() + "?token=" + token + "&bePhone=" + bePhone + "&from=2"
            startActivityForResult(
                CallboradWebViewActivity.creatIntent(
                    mActivity,
                    applyRoomUrl,
                    true,
                    true
                ), 1001
            )
        } else if (1 == isRoomRealName) { //0开通房间，1我的房间，2跳转房间
            ActToActManager.navigateToUrl("/voice/VoiceMineRoomActivity")
        } else if (2 == isRoomRealName) {
            if (StringUtils.isValidString(roomId)) {
                ActToActManager.enterLiveActivity(
                    TicketParams.Builder()
                        .setRoomId(roomId)
                        .setEnterTypeTag(6)
                        .build()
                )
            } else {
                ToastUtils.showShort("获取房间信息失败")
            }
        }
    }


    /**
     * Only stops the refresh animation. The list, the header and the self row keep the data from
     * the last success.
     */
    override fun onTotalNoticeErr() {
        refreshLayout!!.finishRefresh()
    }

    /**
     * Binds the presenter to this fragment as its IView, so the presenter's results reach the
     * overrides in this class.
     */
    override fun createPresenter(): RankListTotalPresenter {
        return RankListTotalPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views are bound here, before onViewCreated runs initView, which depends on them being
        // found.
        mView = inflater.inflate(R.layout.wl_fragment_rank_list_total, container, false)
        bindView(mView!!)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Applies the server's hidden flags to both checkboxes. The null-safe chain skips the update
     * if the popup or its binding is not available.
     */
    override fun onLeaderBoardState(leaderBoardState: LeaderBoardStateResponse) {
        privacySettingPop?.binding?.cbContribution?.isChecked = leaderBoardState.hideContributionOnlineState
        privacySettingPop?.binding?.cbCharm?.isChecked = leaderBoardState.hideCharmOnlineState
    }

    override fun onSettingSuccess(response: ApiResponse<Any>?) {
        ToastUtils.showShort("设置成功")
    }

    companion object {
        /**
         * Fragment class name, used as the log tag in onLeaderBoardStateChanged and returned by
         * getTag.
         */
        private val TAG = RankListTotalFragment::class.java.simpleName

        fun getTag() = TAG

        /**
         * The keys written here must match the ones initView reads. title must be one of the three
         * board names, or type stays null.
         */
        @JvmStatic
        fun newInstance(title: String?, subTitle: String?, subType: String?, ttType: Int): RankListTotalFragment {
            val args = Bundle()
            val fragment = RankListTotalFragment()
            args.putString("title", title)
            args.putString("subTitle", subTitle)
            args.putString("subType", subType)
            args.putInt("ttType", ttType)
            fragment.arguments = args
            return fragment
        }
    }
}
