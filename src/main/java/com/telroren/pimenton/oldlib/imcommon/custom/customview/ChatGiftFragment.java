/*
 * Builds the gift panel in code from the gift list and balance passed to newInstance. It shows a
 * horizontally scrolling row of gift tiles, then the balance with the recharge and send keys.
 * Tapping a tile makes it the picked gift and highlights only that tile. The send key uses
 * whatever gift is picked at the moment of the tap. The balance text follows updataGGbalance once
 * the view exists.
 */
package com.telroren.pimenton.oldlib.imcommon.custom.customview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatGiftInfoEvent;
import com.telroren.pimenton.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel under the chat input: the gifts with their prices, the balance, a recharge key and
 * a send key. Both keys post a ChatGiftInfoEvent (type 1 recharge, type 2 send one of the picked
 * gift) for the chat screen to act on.
 */
public class ChatGiftFragment extends Fragment {
    private static final int TYPE_RECHARGE = 1;
    private static final int TYPE_SEND = 2;

    /**
     * Starts empty, so a null list passed to newInstance gives a panel with no tiles.
     */
    private List<VcGiftInfoBean.GiftListBean.ListBean> gifts = new ArrayList<>();
    private double balance;
    private boolean isGroup;
    private String accepterId;
    /**
     * The tile last tapped; it is null until the first tap and stays picked until another tile is
     * tapped.
     */
    private VcGiftInfoBean.GiftListBean.ListBean selected;
    /**
     * Null until onCreateView runs, so earlier balance updates only store the value.
     */
    private TextView balanceView;

    public static ChatGiftFragment newInstance(List<VcGiftInfoBean.GiftListBean.ListBean> gifts,
                                               List<GuGuPriceCardResponse> priceCards, double balance, boolean isGroup) {
        ChatGiftFragment fragment = new ChatGiftFragment();
        if (gifts != null) {
            fragment.gifts = gifts;
        }
        fragment.balance = balance;
        fragment.isGroup = isGroup;
        return fragment;
    }

    /** The group member the gift goes to; null for the chat's own peer. */
    public void rfSelectAccepter(String accepterId) {
        this.accepterId = accepterId;
    }

    public void updataGGbalance(double balance) {
        this.balance = balance;
        if (balanceView != null) {
            // The balance is truncated, not rounded, to a whole number, so 12.9 shows as "余额：12".
            balanceView.setText("余额：" + (long) balance);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout giftRow = new LinearLayout(inflater.getContext());
        // Collected so that a tap can clear every tile's highlight before marking its own tile.
        List<TextView> giftViews = new ArrayList<>();
        for (VcGiftInfoBean.GiftListBean.ListBean gift : gifts) {
            TextView item = new TextView(inflater.getContext());
            item.setText(gift.getGiftName() + "\n" + gift.getPrice());
            item.setPadding(24, 16, 24, 16);
            item.setOnClickListener(v -> {
                // Stored first, so the send key reads this gift even if the highlight code after
                // it changes.
                selected = gift;
                for (TextView other : giftViews) {
                    other.setBackgroundColor(Color.TRANSPARENT);
                }
                v.setBackgroundColor(Color.parseColor("#33FF6F9E"));
            });
            giftViews.add(item);
            giftRow.addView(item);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(inflater.getContext());
        scroll.addView(giftRow);
        root.addView(scroll);

        LinearLayout bottom = new LinearLayout(inflater.getContext());
        balanceView = new TextView(inflater.getContext());
        // Called after balanceView exists, so the balance already stored shows at once.
        updataGGbalance(balance);
        TextView recharge = new TextView(inflater.getContext());
        recharge.setText("充值");
        recharge.setPadding(24, 16, 24, 16);
        recharge.setOnClickListener(v -> EventBusUtils.post(
                new ChatGiftInfoEvent(TYPE_RECHARGE, null, 0, 0, null, null, null)));
        TextView send = new TextView(inflater.getContext());
        send.setText("赠送");
        send.setPadding(24, 16, 24, 16);
        send.setOnClickListener(v -> {
            // With no gift picked, the send key does nothing.
            if (selected != null) {
                // Posts the gift id, a count of 1, the price cast to an int (so any fraction is
                // dropped), "1" for a group chat or "2" otherwise, and "chat".
                EventBusUtils.post(new ChatGiftInfoEvent(TYPE_SEND, selected.getGiftId(), 1,
                        (int) selected.getPrice(), isGroup ? "1" : "2", "chat", null));
            }
        });
        bottom.addView(balanceView);
        bottom.addView(recharge);
        bottom.addView(send);
        root.addView(bottom);
        return root;
    }
}
