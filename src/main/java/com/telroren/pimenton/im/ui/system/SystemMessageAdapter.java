/*
 * Renders a list of system messages in six row layouts, choosing the layout from each item's view
 * type. convert dispatches every row to one binder, which fills text and images from the message's
 * parsed JSON payload and sets up row clicks. Activity and order rows forward taps to
 * chatClickListener, and public jump rows forward taps to pubJumpListener; the host sets both and
 * either may be null. Medal rows navigate to the medal wall page themselves. The host supplies a
 * reference time through setCurrentTime, and public jump taps check each item's expiry time
 * against it.
 */
package com.telroren.pimenton.im.ui.system;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.oldlib.Utils.StringUtils;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgJsonBean;
import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.TextClipboardUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessageAdapter extends BaseMultiItemQuickAdapter<SystemMsgBean.MessageBean, BaseViewHolder> {
    /**
     * These are the view type keys registered with the base adapter. An item whose type is not one
     * of these six is not bound by convert.
     */
    private static final int TYPE_ORDER = 1;
    private static final int TYPE_ACTIVITY = 2;
    private static final int TYPE_RECHARGE = 3;
    private static final int TYPE_PUB_JUMP = 4;
    private static final int TYPE_MEDAL = 5;
    private static final int TYPE_MATCH_JUMP = 6;
    /**
     * Reference time used only by the expiry check on public jump taps. It stays 0 until
     * setCurrentTime is called. Because the check needs currentTime to exceed a positive expiry,
     * no item counts as expired while it is 0.
     */
    private long currentTime;
    public SystemMessageAdapter(@Nullable List<SystemMsgBean.MessageBean> data) {
        super(data);
        // Each type gets its own row layout, and the binders below look up views by ids that must
        // exist in the matching layout.
        addItemType(TYPE_ORDER, R.layout.wl_act_system_msg_item);
        addItemType(TYPE_ACTIVITY, R.layout.wl_act_system_msg_activity_item);
        addItemType(TYPE_RECHARGE, R.layout.wl_act_system_msg_recharge_item);
        addItemType(TYPE_PUB_JUMP, R.layout.wl_act_system_msg_pub_jump_item);
        addItemType(TYPE_MEDAL, R.layout.wl_act_system_msg_medal_item);
        addItemType(TYPE_MATCH_JUMP, R.layout.wl_act_system_msg_match_jump_item);
    }

    /**
     * Fills a ranked entry with time, image, rank, title, description and a "show more" text, all
     * taken from the payload.
     */
    private void bindMatchJumpItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        SystemMsgJsonBean msgJsonBean = item.getMsgJsonBean();
        helper.setText(R.id.tvSystemMsgTime, TextClipboardUtils.nullToEmpty(item.getMsgTime()));
        ImageLoader.loadImage(mContext, msgJsonBean.getImage(), (ImageView)helper.getView(R.id.ivSysMatch));
        // Builds the label by string concatenation, so a rank of 3 shows as NO.3.
        helper.setText(R.id.tvRank, "NO."+msgJsonBean.getRank());
        helper.setText(R.id.tvSysMatchTitle, msgJsonBean.getTitle());
        helper.setText(R.id.tvSysMatchDesc, msgJsonBean.getContent());
        helper.setText(R.id.tvShowMore, msgJsonBean.getClickText());
        helper.setOnClickListener(R.id.consItemLay, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
            }
        });
    }
    /**
     * 活动
     */
    private void bindActivityItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        // The activity binder shows the payload's nickname as the title, followed by the message
        // time and content.
        final SystemMsgJsonBean jsonBean = item.getMsgJsonBean();
        // The content view is made visible on every bind, so a recycled row never keeps it hidden.
        helper.setVisible(R.id.system_msg_content_tv, true);
        helper.setText(R.id.sys_msg_activity_title_tv, TextClipboardUtils.nullToEmpty(jsonBean.getNickname()));
        helper.setText(R.id.sys_msg_pub_time_tv, TextClipboardUtils.nullToEmpty(item.getMsgTime()));
        helper.setText(R.id.system_msg_content_tv, TextClipboardUtils.nullToEmpty(jsonBean.getContent()));
        // With no jump target, the details area is hidden and the row listener is cleared. This
        // way a recycled row does not keep a tap handler from an earlier item.
        if (TextUtils.isEmpty(jsonBean.getJump())) {
            helper.setGone(R.id.view_details_ll, false);
            helper.getView(R.id.system_msg_item_ll).setOnClickListener(null);
        } else {
            helper.setGone(R.id.view_details_ll, true);
            // On tap, the listener passes the payload's chattype and jump string to
            // chatClickListener, if one is set.
            helper.setOnClickListener(R.id.system_msg_item_ll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatClickListener != null) {
                        chatClickListener.onChatClick(jsonBean.getChattype(), jsonBean.getJump());
                    }
                }
            });
        }
    }

    private void bindPubJumpItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        final SystemMsgJsonBean msgJsonBean = item.getMsgJsonBean();
        helper.setText(R.id.sys_msg_pub_title_tv, TextClipboardUtils.nullToEmpty(msgJsonBean.getNickname()));
        //默认adapter重用问题
        ImageView iv = ((ImageView) helper.getView(R.id.sys_msg_pub_iv));
        // Only the chattype 31 and 51 branches can show the image again, and only when their
        // nested payload carries a non-empty image URL.
        iv.setVisibility(View.GONE);
        // For chattype 31, content holds a nested payload that getSysMsgBean parses. If parsing
        // returns null, this branch sets no text at all.
        if (msgJsonBean.getChattype() == 31) {
            SystemMsgJsonBean sysMsgBean = SystemMsgJsonBean.getSysMsgBean(msgJsonBean.getContent());
            if (sysMsgBean != null) {
                if (com.blankj.utilcode.util.StringUtils.isEmpty(sysMsgBean.getImage())) {
                    iv.setImageDrawable(null);
                    iv.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImage(mContext, sysMsgBean.getImage(), iv);
                    iv.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.sys_msg_pub_content_tv, TextClipboardUtils.nullToEmpty(sysMsgBean.getText()));
                helper.setText(R.id.sys_msg_pub_time_tv, TextClipboardUtils.nullToEmpty(item.getMsgTime()));
                // The details area is shown only when isJump is 1. Its label is guideName, or a
                // fixed default label when guideName is empty.
                helper.setGone(R.id.sys_msg_pub_details_ll, msgJsonBean.getIsJump() == 1);
                helper.setText(R.id.sys_msg_pub_details_tv, com.blankj.utilcode.util.StringUtils.isEmpty(msgJsonBean.getGuideName()) ? "查看详情" : String.valueOf(msgJsonBean.getGuideName()));
            }
        } else if (msgJsonBean.getChattype() == 51) {
            SystemMsgJsonBean sysMsgBean = SystemMsgJsonBean.getSysMsgBean(msgJsonBean.getContent());
            if (sysMsgBean != null) {
                helper.setText(R.id.sys_msg_pub_time_tv, TextClipboardUtils.nullToEmpty(item.getMsgTime()));
                helper.setGone(R.id.sys_msg_pub_details_ll, false);
                if (com.blankj.utilcode.util.StringUtils.isEmpty(sysMsgBean.getImage())) {
                    iv.setImageDrawable(null);
                    iv.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImage(mContext, sysMsgBean.getImage(), iv);
                    iv.setVisibility(View.VISIBLE);
                }
                TextView textView = helper.getView(R.id.sys_msg_pub_content_tv);
                final String wx = sysMsgBean.getWx();
                // SpanUtils applies each colour or style call to the segment appended just before
                // it. text1 and text2 get color_9c9c9c, while wx gets color_282828, bold and a
                // click span. create() sets the built text on textView.
                SpanUtils.with(textView)
                        .append(sysMsgBean.getText1()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_9c9c9c))
                        .append(wx).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_282828))
                        .setBold()
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // wx is captured as a final local, so a tap copies exactly the
                                // value shown at bind time and then shows a short toast.
                                StringUtils.copyToClipboard(mContext, wx);
                                ToastUtils.showShort("复制成功");
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //设置为：false 即代表去除下划线
                                ds.setUnderlineText(false);
                            }
                        }).append(sysMsgBean.getText2()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_9c9c9c)).create();
            }
        } else {
            // Any other chattype shows content as is, with the same time and details rules as
            // chattype 31.
            helper.setText(R.id.sys_msg_pub_content_tv, TextClipboardUtils.nullToEmpty(msgJsonBean.getContent()));
            helper.setText(R.id.sys_msg_pub_time_tv, TextClipboardUtils.nullToEmpty(item.getMsgTime()));
            helper.setGone(R.id.sys_msg_pub_details_ll, msgJsonBean.getIsJump() == 1);
            helper.setText(R.id.sys_msg_pub_details_tv, com.blankj.utilcode.util.StringUtils.isEmpty(msgJsonBean.getGuideName()) ? "查看详情" : String.valueOf(msgJsonBean.getGuideName()));
        }
        // A row tap does something only when isJump is 1. If the item has a positive expireTime
        // that is below currentTime, a toast says the activity has expired; otherwise type and
        // typeParam go to pubJumpListener. For example, expireTime 100 with currentTime 150 gives
        // the toast, and expireTime 0 never expires.
        helper.setOnClickListener(R.id.sys_mes_pub_item_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (msgJsonBean.getIsJump() == 1) {
                    if (currentTime > msgJsonBean.getExpireTime() && msgJsonBean.getExpireTime() > 0) {
                        ToastUtils.showShort("活动已经失效");
                    } else {
                        if (pubJumpListener != null) {
                            pubJumpListener.onJump(msgJsonBean.getType(), msgJsonBean.getTypeParam());
                        }
                    }
                }
            }
        });
    }

    /**
     * Recharge rows only set a title, the time and the content, and get no click handling.
     */
    private void bindRechargeItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        final SystemMsgJsonBean msgJsonBean = item.getMsgJsonBean();
        helper.setText(R.id.system_msg_recharge_tv, TextClipboardUtils.nullToEmpty(msgJsonBean.getNickname()));
        helper.setText(R.id.sys_msg_pub_time_tv, TextClipboardUtils.nullToEmpty(item.getMsgTime()));
        helper.setText(R.id.system_msg_content_tv, TextClipboardUtils.nullToEmpty(msgJsonBean.getContent()));
    }

    /**
     * 订单
     */
    private void bindOrderItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        final SystemMsgJsonBean jsonBean = item.getMsgJsonBean();
        // A null payload skips binding entirely.
        if (jsonBean != null) {
            helper.setText(R.id.sys_msg_pub_time_tv, TextClipboardUtils.nullToEmpty(item.getMsgTime()));
            SystemMsgJsonBean.OrderBean order = jsonBean.getOrder();
            // The listener is cleared first. Then any chattype other than 7 or 2, or a null order,
            // leaves the row with no listener carried over from a recycled item.
            helper.getView(R.id.system_msg_item_ll).setOnClickListener(null);
            switch (jsonBean.getChattype()) {
                // Chattype 7 fills four label and value pairs: start time with order time, amount
                // with description, method with remake, and arrival with end time.
                case 7:
                    if (order != null) {
                        helper.setText(R.id.chat_order_wait_verify_tv, TextClipboardUtils.nullToEmpty(order.getTitle()));
                        helper.setText(R.id.system_order_msg_a, mContext.getString(R.string.starting_time));
                        helper.setText(R.id.system_order_msg_b, mContext.getString(R.string.with_amout_money));
                        helper.setText(R.id.system_order_msg_c, mContext.getString(R.string.with_amout_way));
                        helper.setText(R.id.system_order_msg_d, mContext.getString(R.string.arrival_time));
                        helper.setText(R.id.system_order_msg_1, TextClipboardUtils.nullToEmpty(order.getOrderTime()));
                        helper.setText(R.id.system_order_msg_2, TextClipboardUtils.nullToEmpty(order.getOrderDesc()));
                        helper.setText(R.id.system_order_msg_3, TextClipboardUtils.nullToEmpty(order.getRemake()));
                        helper.setText(R.id.system_order_msg_4, TextClipboardUtils.nullToEmpty(order.getEndTime()));
                        // order is effectively final and captured here, so the tap reports this
                        // row's order commodity id along with chattype.
                        helper.setOnClickListener(R.id.system_msg_item_ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (chatClickListener != null) {
                                    chatClickListener.onChatClick(jsonBean.getChattype(), order.getOrderCommodityId());
                                }
                            }
                        });
                    }
                    break;
                // For chattype 2, only the first pair depends on refundMoney. If refundMoney is
                // non-empty, the refund label and amount come first; if it is empty, the seller
                // label and name come first. Slots 2 to 4 always show description, order time and
                // remake.
                case 2:
                    if (order != null) {
                        helper.setText(R.id.chat_order_wait_verify_tv, TextClipboardUtils.nullToEmpty(order.getTitle()));
                        helper.setText(R.id.system_order_msg_b, mContext.getString(R.string.order_info));
                        helper.setText(R.id.system_order_msg_c, mContext.getString(R.string.order_regintime));
                        helper.setText(R.id.system_order_msg_d, mContext.getString(R.string.order_remark));

                        if (!TextUtils.isEmpty(order.getRefundMoney())) {
                            helper.setText(R.id.system_order_msg_a, mContext.getString(R.string.order_refund_amount));
                            helper.setText(R.id.system_order_msg_1, TextClipboardUtils.nullToEmpty(order.getRefundMoney()));
                            helper.setText(R.id.system_order_msg_2, TextClipboardUtils.nullToEmpty(order.getOrderDesc()));
                            helper.setText(R.id.system_order_msg_3, TextClipboardUtils.nullToEmpty(order.getOrderTime()));
                            helper.setText(R.id.system_order_msg_4, TextClipboardUtils.nullToEmpty(order.getRemake()));
                        } else {
                            helper.setText(R.id.system_order_msg_a, mContext.getString(R.string.sys_msg_order_play_teacher));
                            helper.setText(R.id.system_order_msg_1, TextClipboardUtils.nullToEmpty(order.getSellerName()));
                            helper.setText(R.id.system_order_msg_2, TextClipboardUtils.nullToEmpty(order.getOrderDesc()));
                            helper.setText(R.id.system_order_msg_3, TextClipboardUtils.nullToEmpty(order.getOrderTime()));
                            helper.setText(R.id.system_order_msg_4, TextClipboardUtils.nullToEmpty(order.getRemake()));
                        }
                        helper.setOnClickListener(R.id.system_msg_item_ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (chatClickListener != null) {
                                    chatClickListener.onChatClick(jsonBean.getChattype(), order.getOrderCommodityId());
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        // Dispatches on the view type the base adapter assigned to this row. Any type outside the
        // six constants leaves the row unbound.
        int type = helper.getItemViewType();
        switch (type) {
            case TYPE_ORDER:
                bindOrderItem(helper, item);
                break;
            case TYPE_ACTIVITY:
                bindActivityItem(helper, item);
                break;
            case TYPE_RECHARGE:
                bindRechargeItem(helper, item);
                break;
            case TYPE_PUB_JUMP:
                bindPubJumpItem(helper, item);
                break;
            case TYPE_MEDAL:
                bindMedalItem(helper, item);
                break;
            case TYPE_MATCH_JUMP:
                bindMatchJumpItem(helper, item);
                break;
        }
    }

    /**
     * Fills a medal row, using the payload's header field as the medal image URL.
     */
    private void bindMedalItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        final SystemMsgJsonBean msgJsonBean = item.getMsgJsonBean();
        helper.setText(R.id.system_msg_medal_name_tv, TextClipboardUtils.nullToEmpty(msgJsonBean.getNickname()));
        helper.setText(R.id.system_msg_medal_content_tv, TextClipboardUtils.nullToEmpty(msgJsonBean.getContent()));
        ImageLoader.loadImage(mContext, msgJsonBean.getHeader(), helper.getView(R.id.system_msg_medal_iv));
        helper.setText(R.id.sys_msg_pub_time_tv, TextClipboardUtils.nullToEmpty(item.getMsgTime()));
        // A tap on the detail area reports a click event, then opens the medal wall route with the
        // current user's id, turned into a string, as the userId parameter. This path needs no
        // listener from the host.
        helper.setOnClickListener(R.id.system_msg_medal_detail_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               PageEventReporter.reportDeprecatedEvent(mContext, "click_systemmassage_gainmedal");
                String userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
                Map<String, String> map = new HashMap<>();
                map.put("userId", userId);
                ActToActManager.navigateToUrlWithParams("/minecenter/MedalWallActivity", map);
            }
        });

    }

    /**
     * Optional host callbacks. Every call site checks for null first, so a listener that was never
     * set makes those taps do nothing.
     */
    public ChatClickListener chatClickListener;
    public PubJumpListener pubJumpListener;

    public void setChatClickListener(ChatClickListener sysMsgItemClickListener) {
        this.chatClickListener = sysMsgItemClickListener;
    }

    public void setPubJumpListener(PubJumpListener sysPubItemClickListener) {
        this.pubJumpListener = sysPubItemClickListener;
    }

    public interface ChatClickListener {
        /**
         * chattype is the payload's chattype. url is the jump string for activity rows and the
         * order commodity id for order rows.
         */
        void onChatClick(int chattype, String url);

    }

    /**
     * The adapter never updates this time itself, so the host must set it before expiry checks are
     * meaningful.
     */
    public void setCurrentTime(long cTime) {
        currentTime = cTime;
    }

    public interface PubJumpListener {
        /**
         * Receives the payload's type and typeParam when a public jump row is tapped while active.
         */
        void onJump(int type, String url);

    }
}
