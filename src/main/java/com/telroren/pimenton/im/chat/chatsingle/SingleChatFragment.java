/*
 * Runs a one-to-one chat screen. onCreate reads the target user id, chat name, voice room id and
 * dialog flag from the arguments. onCreateView inflates one of two layouts, registers on the event
 * bus, and starts the user-info, relation and gift-list requests, plus the accept-invite query in
 * dialog mode. ChatFragmentPresenter returns results through the ChatFragmentContract.View
 * callbacks, and a direct RxJava relation query binds the C2CChatPanel, the title and the follow
 * button. Event-bus subscribers update the follow button and the remark in the title, and route
 * gift sends against the balance cached by onBalanceLoaded. The bus registration made in
 * onCreateView is removed in onDestroy.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.adapter.VoiceQuickSendAdapter;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.im.chat.chatsingle.c2c.view.C2CChatPanel;
import com.telroren.pimenton.im.widget.ChatListEvent;
import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean;
import com.telroren.pimenton.oldbean.UserRelationVO;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.oldlib.Utils.EventTracker;
import com.telroren.pimenton.oldlib.Utils.StringUtils;
import com.telroren.pimenton.oldlib.Utils.Tracker;
import com.telroren.pimenton.oldlib.Utils.CommonUtils;
import com.telroren.pimenton.oldlib.Utils.PhoneUtils;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.oldlib.eventbusbean.CommonEventBusBean;
import com.telroren.pimenton.oldlib.eventbusbean.SessionRefreshEvent;
import com.telroren.pimenton.oldlib.eventbusbean.UserIdOkamiEvent;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatGiftInfoEvent;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatJumpCardBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CommonIMShareBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CustomMsgDataBean;
import com.telroren.pimenton.oldlib.manager.StartActivityManager;
import com.telroren.pimenton.oldlib.widget.XRecyclerView;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.protocol.eventbus.UserBlacklistEvent;
import com.telroren.pimenton.protocol.eventbus.UserFollowResultEvent;
import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.util.FastClickUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.wtp.log.LoggerFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleChatFragment extends BaseMvpFragment<ChatFragmentContract.Presenter> implements ChatFragmentContract.View {

    public static final String VC_INTOROOM = "vc_intoroom";
    public static final String VC_FOCUS = "vc_focus";
    public static final String ACC_TYPE_KEY = "ACC_TYPE";
    public static final String NEW_LABEL_KEY = "NEW_LABEL";
    public static final String VC_INTIMACY_FOLLOW = "vc_intimacy_follow";
    public static final String VC_INTIMACY_INVITE = "vc_intimacy_invite";
    protected static final String TAG = "SingleChatFragment";
    /**
     * Set from the "voice_room_id" argument and sent with the accept-invite query, which runs only
     * in dialog mode.
     */
    private String voiceRoomId;
    private TextView inRoomIndicator;
    private LinearLayout inviteAndDateLayout;
    private TextView titleRightFollow;
    private TextView pageTitle;
    private ImageView pageTitleRightIcon;
    private LinearLayout pageTitleLeftGroup;
    private XRecyclerView quickSendRecycler;
    private View rootView;
    /**
     * Assigned in onCreateView. onBalanceLoaded and notifySessionRefresh check it for null because
     * they can run when no view exists.
     */
    public C2CChatPanel chatPanel;

    /**
     * Set from the "INTENT_DATA" argument. It goes into the relation, user-info, follow,
     * quick-message, gift and blacklist requests, and it filters incoming follow events.
     */
    protected String targetUserId;
    private String selfUserId;
    /**
     * Loaded from the SpHelper key "blackIds" in onCreateView. onBlackListAdded appends the target
     * to it and writes the whole list back under the same key.
     */
    private List<String> blackIdList;
    /**
     * Starts as the "INTENT_CHAT_NAME" argument and is replaced by the relation's userName in
     * bindRelationInfo. It is used for the title, the live-room bean and the stay event.
     */
    private String chatName;


    private List<VcGiftInfoBean.GiftListBean.ListBean> giftList = new ArrayList<>();
    /**
     * Holds 0.0 until onBalanceLoaded runs. Until then any type-2 gift costing more than zero
     * opens the recharge dialog instead of sending.
     */
    private double gugudouBalance;
    private List<GuGuPriceCardResponse> priceCardList = new ArrayList<>();
    private boolean itemClicked = false;
    /**
     * Values of ChatJumpCardBean.getType() matched in onJumpCardClick. As final String fields set
     * from literals they are constant variables, which the switch needs to use them as case
     * labels.
     */
    private final String jumpTypeFirst = "1";
    private final String jumpTypeSecond = "2";
    private final String jumpTypeThird = "3";
    private final String jumpTypeSixth = "6";
    private final String jumpTypeSeventh = "7";
    /**
     * Empty until a "mine_center_remarkback" event sets it. It is appended to the title and passed
     * to both settings screens.
     */
    private String remark = "";
    /**
     * Read from the "INTENT_DIALOG_MODE" argument, which Bundle.getBoolean treats as false when
     * absent. It selects the layout, hides the input, picks the dialog settings activity and
     * enables the voice-room query.
     */
    private boolean isDialogMode = false;
    /**
     * Holds the replies currently shown, at most five. allTemplateList holds every template from
     * onMessageTemplateLoaded.
     */
    private List<MessageTemplateC2CResponse.ListBean> quickSendList = new ArrayList<>();
    private List<MessageTemplateC2CResponse.ListBean> allTemplateList = new ArrayList<>();

    /**
     * 更新快捷回复视图
     *
     * @param isEnable 是否启用快捷回复
     * @param list     列表数据
     */
    private void updateQuickSendView(boolean isEnable, List<MessageTemplateC2CResponse.ListBean> list, List<MessageTemplateC2CResponse.ListBean> list1) {
        // The method reads the allTemplateList field. A null list is replaced by an empty one,
        // which hides the recycler again right after it is made visible.
        if (isEnable) {
            quickSendRecycler.setVisibility(View.VISIBLE);
            if (allTemplateList == null) {
                allTemplateList = Collections.emptyList();
            }
            PhoneUtils.initRecycler(mContext, quickSendRecycler);
            if (allTemplateList.isEmpty()) {
                quickSendRecycler.setVisibility(View.GONE);
            } else {
                // With 8 templates, indices 0 to 4 are shown. With 3 templates, all three are
                // shown. subList returns a view onto allTemplateList, not a copy.
                if (allTemplateList.size() > 5) {
                    quickSendList = allTemplateList.subList(0, 5);
                } else {
                    quickSendList = allTemplateList;
                }
            }
            //设置快捷回复适配器
            VoiceQuickSendAdapter quickSendAdapter = new VoiceQuickSendAdapter(quickSendList, isDialogMode);
            quickSendRecycler.setAdapter(quickSendAdapter);

            View headerView = LayoutInflater.from(mContext).inflate(R.layout.wl_module_im_quick_send_head, null);
            quickSendAdapter.addHeaderView(headerView, -1, 0);
            //快捷回复点击事件
            quickSendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap that comes too soon after the previous one shows a toast and sends
                    // nothing.
                    if (FastClickUtils.isFastClick()) {
                        ToastUtils.showShort("请勿频繁操作");
                        return;
                    }

                    // The request carries the target id as "tid", and the tapped template's id and
                    // text as "id" and "context".
                    Map<String, Object> params = new HashMap<>();
                    params.put("tid", targetUserId);
                    params.put("id", quickSendList.get(position).getId());
                    params.put("context", quickSendList.get(position).getContext());
                    mPresenter.sendQuickMessage(params);

                    // After each send, the full list is shuffled and the first five (or all of
                    // them, if five or fewer) are shown again, so the visible replies change after
                    // every tap.
                    Collections.shuffle(allTemplateList);
                    if (allTemplateList.size() > 5) {
                        quickSendList = allTemplateList.subList(0, 5);
                    } else {
                        quickSendList = allTemplateList;
                    }

                    quickSendAdapter.setNewData(quickSendList);
                    quickSendAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // When disabled, the recycler is hidden whatever the list holds.
            quickSendRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the gift list loads. It hands the gifts, price cards and the balance cached so
     * far to the input group.
     */
    private void setupGiftPanel() {
        // Only index 0 is marked checked and every other gift is cleared, so an empty list leaves
        // nothing selected.
        for (int i = 0; i < giftList.size(); i++) {
            giftList.get(i).setChecked(i == 0);
        }
        chatPanel.bottomInputGroup.setGiftData(giftList, priceCardList, gugudouBalance);

        String intentGiftClick = getBaseActivity().getIntent().getStringExtra("last_referrer");
        // Only when the activity was started with last_referrer "chatFirstOpenGift" is the gift
        // panel opened, after 500 ms. The delay is posted to a Handler bound to the calling
        // thread's looper.
        if ("chatFirstOpenGift".equals(intentGiftClick)) {
            // 来源为 chatFirstOpenGift 时延时500毫秒执行
            new Handler().postDelayed(this::scrollChatToBottom, 500);
        }
    }

    private void initChatRelation() {
        queryChatRelation();
    }

    /**
     * Runs on the main thread once the relation query succeeds. It points the panel and input
     * group at the target id, then builds the title from the relation's userName.
     */
    private void bindRelationInfo(UserRelationVO chatTopIndexResopnse) {
        chatPanel.bottomInputGroup.setmChatId(targetUserId);
        chatPanel.setupChatInfo(chatTopIndexResopnse, false, selfUserId, isDialogMode);
        chatPanel.bindMsgHandler();
        chatPanel.setBaseChatId(targetUserId);
        chatName = chatTopIndexResopnse.userName;
        pageTitle.setVisibility(View.VISIBLE);
        // The nickname is shortened when the remark is non-empty, and the formatted remark is
        // appended after it.
        pageTitle.setText(StringUtils.cutNickIfNeeded(chatName, !com.blankj.utilcode.util.StringUtils.isEmpty(remark)) + StringUtils.formatRemark(remark));
        pageTitleRightIcon.setVisibility(View.VISIBLE);
        pageTitleRightIcon.setOnClickListener(view -> showChatMoreMenu(view));
        chatPanel.setChatListEvent(new ChatListEvent() {

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo info) {
                // The adapter position is reduced by one before it reaches showPopMenu, so
                // position 1 becomes 0 there.
                chatPanel.showPopMenu(position - 1, info, view);
            }

            @Override
            public void onCustomMessageClick(View view, int position, MessageInfo info, CustomMsgDataBean customBean) {

            }

            @Override
            public void onCustomMessageLongClick(View view, int position, MessageInfo info, CustomMsgDataBean customBean) {

            }

            @Override
            public void onJumpCardClick(View view, ChatJumpCardBean chatJumpCardBean) {
                String jumpType = chatJumpCardBean.getType();
                // Switching on a null type throws NullPointerException. Types not listed fall
                // through with no action.
                switch (jumpType) {
                    case jumpTypeThird:
                        break;
                    // Types "1" and "2" enter the live room. The ticket is built from the card's
                    // sender, type, date and room id, with the target user as last user and enter
                    // tag 9.
                    case jumpTypeFirst:
                    case jumpTypeSecond:
                        EnterVoiceColumnBean bean = new EnterVoiceColumnBean(targetUserId,chatName);
                        ActToActManager.enterLiveActivity(
                                new TicketParams.Builder()
                                        .setLastUserId(SingleChatFragment.this.targetUserId)
                                        .setFromId(chatJumpCardBean.getSenderId())
                                        .setFromType(chatJumpCardBean.getType())
                                        .setUserAndDate(chatJumpCardBean.getUserAndDate())
                                        .setActEnterTag(9)
                                        .setEnterVoiceColumnBean(bean)
                                        .setRoomId(chatJumpCardBean.getRoomId())
                                        .build());
                        break;
                    case jumpTypeSixth:
                    case jumpTypeSeventh:
                        // Types "6" and "7" open the web view only when the card carries a
                        // non-empty jump URL, and they pass callborad_native as false.
                        if (!com.blankj.utilcode.util.StringUtils.isEmpty(chatJumpCardBean.getJumpUrl())) {
                            Map<String, Object> cardUrlMap = new HashMap<>();
                            cardUrlMap.put("callborad_webUrl", chatJumpCardBean.getJumpUrl());
                            cardUrlMap.put("callborad_native", false);
                            ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", cardUrlMap);
                        }
                        break;
                }
            }

            @Override
            public void onMessageClick(View view, int position, MessageInfo info) {
                itemClicked = true;
            }


            @Override
            public void onAvatarClick(View view, int position, MessageInfo messageInfo, int feil) {
                // Posts the sticky refresh and releases the adapter before opening the profile.
                // feil value 2 also reports "click_dynamic_im".
                notifySessionRefresh();
                StartActivityManager.personnalInfoActivity(mContext, messageInfo.getFromUser(), feil, "聊一聊页面");
                if (feil == 2) {
                    PageEventReporter.reportDeprecatedEvent(mContext, "click_dynamic_im");
                }
            }

            @Override
            public void onShareCardClick(View view, MessageInfo info, CommonIMShareBean chatShareBean) {
                chatShareBean.getType();
            }
        });

    }

    /**
     * Requests gift type 1 with send type 2. The result arrives in onGiftListLoaded, which fills
     * the gift panel.
     */
    private void queryGiftList() {
        Map<String, Object> params = new HashMap<>();
        params.put("giftType", 1);
        params.put("sendType", 2);
        mPresenter.getGiftList(params);
    }

    /**
     * Called only in dialog mode. onAcceptInviteLoaded uses the reply to toggle the in-room
     * indicator.
     */
    private void queryVoiceRoomInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetUserId", targetUserId);
        params.put("roomId", voiceRoomId);
        mPresenter.queryAcceptInvite(params);
    }

    /**
     * Sends two independent requests. The presenter's user-info load reports through its own
     * callback, while the direct relation query binds the panel and follow button.
     */
    private void queryChatRelation() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", targetUserId);
        mPresenter.loadUserInfo(params);
        ApiClient.getApi().queryUserRelation(targetUserId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(this::onRelationLoaded, err -> {
                    LoggerFacade.logErrorMessage(TAG, "queryUserSingleChatRelation failed");
                    ToastUtils.showShort("获取用户信息失败");
                });
    }

    /**
     * Opens the gift panel, not the message list. setupGiftPanel posts it after a delay.
     */
    private void scrollChatToBottom() {
        chatPanel.bottomInputGroup.openGiftPanel();
    }

    /**
     * 显示更多选择菜单
     *
     * @param view 更多选项图标
     */
    private void showChatMoreMenu(View view) {
        PageEventReporter.reportDeprecatedEvent(mContext, "click_chat_more");
        FragmentActivity activity = getBaseActivity();

        if (activity instanceof SingleChatActivity) {
            SingleChatActivity chatActivity = (SingleChatActivity) getBaseActivity();
        }

        // The current remark is passed to both settings screens. The dialog variant slides in from
        // the bottom, and the 0 exit animation means the current screen has no exit animation.
        if (!isDialogMode) {
            Intent intent = ChatSettingActivity.createIntent(activity, targetUserId, false, remark);
            startActivity(intent);
        } else {
            Intent intent = ChatSettingDialogActivity.createIntent(activity, targetUserId, false, remark);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.wl_anim_slide_in_bottom, 0);
        }
    }

    /**
     * 绑定子View
     */
    private void bindView(View view) {
        // These fields are assigned only here, so bindView must run before any title, follow or
        // quick-send update touches them.
        inviteAndDateLayout = view.findViewById(R.id.ll_inviteAndDate);
        inRoomIndicator = view.findViewById(R.id.tv_in_room);
        titleRightFollow = view.findViewById(R.id.tv_page_title_right_follow);
        pageTitle = view.findViewById(R.id.page_title);
        pageTitleRightIcon = view.findViewById(R.id.page_title_right_icon);
        pageTitleLeftGroup = view.findViewById(R.id.page_title_left_group);
        quickSendRecycler = view.findViewById(R.id.rv_quick_send);
    }

    /**
     * Declared to throw Exception so it fits RxJava's Consumer as a method reference. The follow
     * button is shown only when the relation reports no follow.
     */
    private void onRelationLoaded(UserRelationVO chatTopIndexResopnse) throws Exception {
        bindRelationInfo(chatTopIndexResopnse);
        updateFollowButton(chatTopIndexResopnse.follow);
    }

    private void onBackClick(View view) {
        // Posts the sticky refresh and releases the adapter before finishing the activity.
        notifySessionRefresh();
        getBaseActivity().finish();
    }

    private void onFollowClick(View view) {
        PageEventReporter.reportDeprecatedEvent(mContext, "click_chat_follow");
        // The server reply arrives in onFollowResult, which rechecks the button through
        // updateIntimateStatus.
        mPresenter.followUser(targetUserId);
    }

    private void updateIntimateStatus(int intimateStatus, int status) {
        LoggerFacade.logInfo("mateStatus", "intimateStatus: " + intimateStatus + " status: " + status);
        // The button is shown only when intimateStatus is 1 and status is 4 or 2. For example,
        // (1,4) shows it, while (1,3) and (2,2) hide it. The last two branches have the same
        // effect.
        if (intimateStatus == 1 && (status == 4 || status == 2)) {
            titleRightFollow.setVisibility(View.VISIBLE);
        } else if (intimateStatus == 2 || status == 3) {
            titleRightFollow.setVisibility(View.GONE);
        } else {
            titleRightFollow.setVisibility(View.GONE);
        }
    }

    private void updateFollowButton(boolean follow) {
        if (follow) {
            titleRightFollow.setVisibility(View.GONE);
        } else {
            titleRightFollow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ChatFragmentPresenter createPresenter() {
        return new ChatFragmentPresenter(this);
    }

    @Override
    public void onInviteSent() {
        ToastUtils.showShort("邀请已发送");
    }

    @Override
    public void onReportSuccess() {
        ToastUtils.showShort("举报成功");
    }

    /**
     * getArguments must be non-null here, otherwise getString throws NullPointerException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        targetUserId = bundle.getString("INTENT_DATA");
        chatName = bundle.getString("INTENT_CHAT_NAME");
        voiceRoomId = bundle.getString("voice_room_id");
        isDialogMode = bundle.getBoolean("INTENT_DIALOG_MODE");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Dialog mode uses its own layout. The input is hidden further down.
        if (isDialogMode) {
            rootView = inflater.inflate(R.layout.wl_chat_fragment_personal_dialog, container, false);
        } else {
            rootView = inflater.inflate(R.layout.wl_chat_fragment_personal, container, false);
        }
        // Registration happens here but the matching unregister is in onDestroy, not
        // onDestroyView.
        EventBusUtils.register(this);
        chatPanel = rootView.findViewById(R.id.chat_panel);
        chatPanel.initView(isDialogMode);

        chatPanel.bindMsgHandler();
        bindView(rootView);
        PageEventReporter.reportDeprecatedEvent(mContext, "open_message_page");
        blackIdList = SpHelper.getList("blackIds", String.class);
        selfUserId = ServiceCenter.getService(IUserModule.class).getUserId();

        if (isDialogMode) {
            chatPanel.setInputVisible(false);
        } else {
            chatPanel.setInputVisible(true);
        }

        pageTitleLeftGroup.setOnClickListener(view -> onBackClick(view));
        pageTitleLeftGroup.setVisibility(View.VISIBLE);

        titleRightFollow.setOnClickListener(view -> onFollowClick(view));
        // The relation and gift requests start before the view is returned. Their callbacks use
        // fields that bindView has just set.
        initChatRelation();
        queryGiftList();
        if (isDialogMode) {
            queryVoiceRoomInfo();
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        // The stay event is reported before super.onDestroy, while targetUserId and chatName still
        // hold this chat.
        EventTracker.reportStayEvent("native_page_stay_chat", targetUserId, chatName);
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserFollowResultEvent followResultEvent) {
        // Follow results for other users are ignored. A match sets the button directly from
        // isFollow.
        if (TextUtils.equals(followResultEvent.getUserId(), targetUserId)) {
            updateFollowButton(followResultEvent.isFollow());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserBlacklistEvent userBlacklistEvent) {
        TextUtils.equals(userBlacklistEvent.getTarget(), targetUserId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onUserRoomLoaded(UserRoomResponse vcFindUserBean) {

    }

    @Override
    public void onGiftListLoaded(VcGiftInfoBean.GiftListBean giftInfos) {
        // A null gift list is ignored. Otherwise the list is replaced and the panel rebuilt, which
        // resets the selection to the first gift.
        if (giftInfos != null) {
            giftList = giftInfos.getList();
            setupGiftPanel();
        }
    }

    @Override
    public void onBlackListAdded() {
        ToastUtils.showShort("黑名单添加成功");
        // The id is added only if it is not already present, so repeated adds do not duplicate it.
        // The list is then persisted, a sticky "refreshBlackIds" event is posted, and the screen
        // closes.
        boolean existBlack = CommonUtils.isInBlackList(blackIdList, targetUserId);
        if (!existBlack) {
            blackIdList.add(targetUserId);
            SpHelper.put("blackIds", blackIdList);
        }
        EventBusUtils.postSticky(new PubEventBusBean("refreshBlackIds"));
        getBaseActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCheckEvent(UserIdOkamiEvent userIdOkamiEvent) {
        if (userIdOkamiEvent != null) {
            LoggerFacade.logErrorMessage("eventBus参数: ", userIdOkamiEvent.getvStr());
        }
    }

    /**
     * 备注修改后更新标题
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    public void commonEvent(CommonEventBusBean commonEventBusBean) {
        // Subscribed without a thread mode, so EventBus runs it on the posting thread. Events of
        // any other type are ignored.
        if (commonEventBusBean != null && "mine_center_remarkback".equals(commonEventBusBean.getEventType())) {
            String giveRemarkName = commonEventBusBean.getEventInfo();
            try {
                // The new remark is kept and shown after the (then shortened) name. Exceptions are
                // logged and swallowed, leaving the previous title in place.
                boolean hasRemark = !com.blankj.utilcode.util.StringUtils.isEmpty(giveRemarkName);
                remark = giveRemarkName;
                pageTitle.setText(StringUtils.cutNickIfNeeded(chatName, hasRemark) + StringUtils.formatRemark(remark));
            } catch (Exception e) {
                LoggerFacade.logVerboseMessage("私聊更新备注失败");
            }
        }

    }

    /**
     * 礼物面板送礼
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void giftInfoEvent(ChatGiftInfoEvent chatGiftInfoEvent) {
        if (chatGiftInfoEvent != null) {
            // Type 1 always opens recharge. For type 2, count × unit price is compared with the
            // cached balance: 3 × 10 = 30 against 25 opens recharge, while 2 × 10 = 20 sends.
            // Other types do nothing.
            if (chatGiftInfoEvent.getChatGiftType() == 1) {
                //去充值
                ServiceCenter.getService(IPayModule.class).showRechargeDialog(mContext);

            } else if (chatGiftInfoEvent.getChatGiftType() == 2) {
                if (chatGiftInfoEvent.getGiftCount() * chatGiftInfoEvent.getGugudou() > gugudouBalance) {
                    //去充值
                    ServiceCenter.getService(IPayModule.class).showRechargeDialog(mContext);
                } else {
                    sendGift(chatGiftInfoEvent);
                }
            }
        }
    }

    @Override
    public void onAcceptInviteLoaded(AcceptInviteBean acceptInviteBean) {
        if (acceptInviteBean != null) {
            // When the user is in the room the indicator turns INVISIBLE, which keeps its space in
            // the layout. A null reply leaves it unchanged.
            if (acceptInviteBean.isInRoom()) {
                inRoomIndicator.setVisibility(View.INVISIBLE);
            } else {
                inRoomIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onMessageTemplateLoaded(MessageTemplateC2CResponse rolefilter) {
        // The loaded templates become the quick replies; a disabled flag hides the recycler. A null
        // response leaves it unchanged.
        if (rolefilter != null) {
            allTemplateList = rolefilter.getList();
            updateQuickSendView(rolefilter.isEnable(), allTemplateList, allTemplateList);
        }
    }

    @Override
    public void onSendCardSuccess() {
        LoggerFacade.logInfo(mTag, "sendCardSucc");
    }

    @Override
    public void onPageEntered() {
        // The balance is requested each time the page is entered. The result reaches
        // onBalanceLoaded.
        mPresenter.queryBalance();
        Tracker.trackEvent("event_3");
    }

    public void sendGift(ChatGiftInfoEvent chatGiftInfoEvent) {
        // The accepter is always the chat target. Every other field is copied from the event
        // raised by the gift panel.
        Map<String, Object> sendParams = new HashMap<>();
        sendParams.put("giftId", chatGiftInfoEvent.getGiftId());
        sendParams.put("giftCount", chatGiftInfoEvent.getGiftCount());
        sendParams.put("accepterId", targetUserId);
        sendParams.put("sendType", chatGiftInfoEvent.getSendType());
        sendParams.put("channel", chatGiftInfoEvent.getChannel());
        sendParams.put("giftProperty", chatGiftInfoEvent.getGiftProperty());
        mPresenter.sendGift(sendParams);

    }

    @Override
    public void onFollowResult(RelationFollowResponse relationFollowResponse) {
        ToastUtils.showShort("关注成功");
        // Shows the toast, then decides the follow button from the intimate status and status in
        // the reply.
        updateIntimateStatus(relationFollowResponse.getInitmateStatus(), relationFollowResponse.getStatus());
    }

    @Override
    public void onBalanceLoaded(GuGuBalanceResponse guGuBalanceResponse) {
        // The balance is cached in this field and in SpHelper as a string. It is pushed into the
        // gift fragment only if that fragment already exists. Otherwise setupGiftPanel passes the
        // cached value later.
        gugudouBalance = guGuBalanceResponse.getBalance();
        SpHelper.put("currChatgiftBelance", String.valueOf(gugudouBalance));

        if (chatPanel != null && chatPanel.bottomInputGroup.giftFragment != null) {
            chatPanel.bottomInputGroup.giftFragment.updataGGbalance(gugudouBalance);
            chatPanel.bottomInputGroup.setGuguBalance(gugudouBalance);
        }

    }

    public void notifySessionRefresh() {
        // The event is posted sticky, so a subscriber that registers later still receives the
        // target id.
        EventBusUtils.postSticky(new SessionRefreshEvent(targetUserId));
        if (chatPanel != null)
            chatPanel.releaseAdapter();
    }
}
