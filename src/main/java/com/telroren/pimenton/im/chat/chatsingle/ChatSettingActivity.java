/*
 * A settings screen for a single chat partner. onCreate inflates the layout, binds views and reads
 * userId from the intent, then asks SingleChatPresenter for that user's profile. The presenter
 * answers through the SingleChatContract.View callbacks: onUserInfoLoaded fills the avatar and
 * name, and the other callbacks are left empty here. Tapping the header opens the user's personal
 * page through an ARouter route. Tapping the report row opens a dialog whose options each submit a
 * report with a fixed reason string.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;
import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.ui.image.CircleImageView;
import com.telroren.pimenton.ui.image.ImageLoadOptions;
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;

import java.util.HashMap;

public class ChatSettingActivity extends BaseMvpActivity<SingleChatPresenter> implements SingleChatContract.View {

    private LinearLayout itemContainer;
    private String userId;
    private boolean isTop;


    private TextView titleView;
    private CircleImageView avatarView;
    private TextView usernameView;
    private View personalPageView;
    private TelrorenSettingsListItem reportItem;

    /**
     * The click listeners read userId when tapped, not at bind time, so binding before initView
     * sets userId is fine.
     */
    private void bindView(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        avatarView = (CircleImageView) view.findViewById(R.id.img_userHead);
        usernameView = (TextView) view.findViewById(R.id.tv_username);
        itemContainer = (LinearLayout) view.findViewById(R.id.ll_item);
        personalPageView = view.findViewById(R.id.ll_toPersonalPage);
        reportItem = (TelrorenSettingsListItem) view.findViewById(R.id.sll_report);
        personalPageView.setOnClickListener(v -> {
            PageEventReporter.reportDeprecatedEvent(activity, "click_chat_setting_name");
            // Passes the chat partner's id and a referrer label as route extras.
            ARouter.getInstance().build("/mine//PersonPage").withString("userId", userId).withString("last_referrer", "聊天室页面").navigation();
        });
        reportItem.setOnClickListener(v -> {
            PageEventReporter.reportDeprecatedEvent(activity, "click_chat_setting_report");
            showReportDialog();
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Requires the userId extra; createIntent always sets it.
        userId = getIntent().getStringExtra("userId");
        // The system account has no settings items
        if (userId.equals("111000")) {
            itemContainer.setVisibility(View.GONE);
        }
        loadUserInfo();
    }

    /**
     * Packs the user id, pin flag and remark into extras under the keys "userId", "isTop" and
     * "remark".
     */
    public static Intent createIntent(Activity activity, String userId, boolean isTop, String remark) {
        return new Intent(activity, ChatSettingActivity.class)
            .putExtra("userId", userId)
            .putExtra("isTop", isTop)
            .putExtra("remark", remark);
    }

    /**
     * Builds the request body with reportedUserId and reportReason keys and hands it to the
     * presenter; the reply arrives in onReportSuccess.
     */
    private void reportUser(String userId, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reportedUserId", userId);
        map.put("reportReason", reason);
        mPresenter.reportUser(map);
    }

    /**
     * The presenter answers through onUserInfoLoaded.
     */
    private void loadUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        mPresenter.loadUserInfo(map);
    }

    private void showReportDialog() {
        // The returned dialog's layout must contain the five option ids looked up below. Each
        // option closes the dialog first, then sends its own fixed reason string for the current
        // userId.
        final Dialog dialog = DialogUtils.showReportDialog(activity);
        dialog.findViewById(R.id.tv_zhengzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "政治");
            }
        });
        dialog.findViewById(R.id.tv_zapian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "诈骗");
            }
        });
        dialog.findViewById(R.id.tv_seqing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "色情");
            }
        });
        dialog.findViewById(R.id.tv_qinquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "侵权");
            }
        });
        dialog.findViewById(R.id.tv_guanggao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportUser(userId, "广告");
            }
        });
    }

    @Override
    protected SingleChatPresenter initInject() {
        // Binds the presenter to this activity, which receives its results as
        // SingleChatContract.View.
        return new SingleChatPresenter(this);
    }

    @Override
    public void onCheckComplete() {

    }

    @Override
    public void onBlackListRemoved() {

    }


    @Override
    public void onUserInfoLoaded(ByUserBean userBean) {
        // Callback for loadUserInfo.
        Glide.with(activity).load(userBean.getIcon()).apply(ImageLoadOptions.avatarOptions()).into(avatarView);
        // The avatar is loaded asynchronously by Glide, while the name is set right away.
        usernameView.setText(userBean.getUsername());
    }

    @Override
    public void onSendCardSuccess() {

    }

    @Override
    public void onReportSuccess() {

    }



    @Override
    public void onBlackListAdded() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView searches the decor view, and bindView must run
        // before initView, which may hide itemContainer.
        setContentView(R.layout.wl_activity_chat_setting);
        bindView(getWindow().getDecorView());
        initView();
    }

    @Override
    public void onChatTopIndexLoaded(ChatTopIndexResopnse response) {

    }
}
