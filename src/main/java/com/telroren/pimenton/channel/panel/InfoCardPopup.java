/*
 * A popup menu that lists text labels in a RecyclerView and turns a tap into a call on an
 * InfoCardHandle. Each tapped label is matched against the string constants here, and a match runs
 * the mapped handle method after the popup is dismissed. Role labels pass a fixed role code to
 * setRole or removeRole. The content is measured at an unspecified size during construction, so a
 * caller can read getPopupWidth and getPopupHeight before showing the popup.
 */
package com.telroren.pimenton.channel.panel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.Utils.PhoneUtils;

import java.util.List;

public class InfoCardPopup extends PopupWindow {
    /**
     * Each constant is both displayed text and a switch key in handleMenuItem, so entries in
     * dataList must equal one of them exactly. Any other text only dismisses the popup.
     */
    public static final String SET_HALL_ADMIN = "设为厅管";
    public static final String SET_SUPER_ADMIN = "设为超管";
    public static final String REMOVE_SUPER_ADMIN = "解除超管身份";
    public static final String SET_ADMIN = "设为管理";
    public static final String FORBID_SMALL_HORN = "禁止发送小喇叭";
    public static final String FORBID_BIG_HORN = "禁止发送大喇叭";
    public static final String REMOVE_ADMIN = "解除管理身份";
    public static final String REMOVE_HALL_ADMIN = "解除厅管身份";
    public static final String REMOVE_HOST = "解除主持人身份";
    public static final String SET_HOST = "设为主持人";
    public static final String ALLOW_BIG_HORN = "允许发送大喇叭";
    public static final String ALLOW_SMALL_HORN = "允许发送小喇叭";
    public static final String FORBID_SPEECH = "禁止发言";
    public static final String KICK_OUT = "踢出房间";
    public static final String ADD_TO_BLACKLIST = "加入房间黑名单";
    public static final String REMOVE_FROM_BLACKLIST = "移出房间黑名单";

    private final InfoCardHandle infoCardHandle;
    private final Context context;
    private final List<String> dataList;
    /**
     * Both sizes are measured once in initView and are not updated if the content later changes
     * size.
     */
    private int popupWidth;
    private int popupHeight;

    public InfoCardPopup(Context context, List<String> dataList, InfoCardHandle infoCardHandle) {
        this.context = context;
        this.dataList = dataList;
        this.infoCardHandle = infoCardHandle;
        initView();
    }

    /**
     * Only the position is used: the label is read back from the adapter and routed by its text.
     */
    private void onItemChildClick(InfoCardAdapter infoCardAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        handleMenuItem(infoCardAdapter.getItem(position));
    }

    private void handleMenuItem(String menuText) {
        // Dismiss runs before the switch, so the popup closes for every label, whether it matches
        // a case or not.
        dismiss();
        switch (menuText) {
            case InfoCardPopup.KICK_OUT:
                infoCardHandle.kickFromRoom();
                break;

            // setRole and removeRole use the same code for each role: admin 2002, host 2001, hall
            // admin 1003 and super admin 1002. For example, SET_HOST sends setRole(2001) and
            // REMOVE_HOST sends removeRole(2001).
            case InfoCardPopup.SET_ADMIN:
                if (infoCardHandle != null) {
                    infoCardHandle.setRole(2002);
                }
                break;

            case InfoCardPopup.SET_HOST:
                if (infoCardHandle != null) {
                    infoCardHandle.setRole(2001);
                }
                break;

            case InfoCardPopup.SET_HALL_ADMIN:
                if (infoCardHandle != null) {
                    infoCardHandle.setRole(1003);
                }
                break;

            case InfoCardPopup.SET_SUPER_ADMIN:
                if (infoCardHandle != null) {
                    infoCardHandle.setRole(1002);
                }
                break;

            case InfoCardPopup.FORBID_SMALL_HORN:
                if (infoCardHandle != null) {
                    infoCardHandle.forbidSmallChat();
                }
                break;

            case InfoCardPopup.FORBID_BIG_HORN:
                if (infoCardHandle != null) {
                    infoCardHandle.forbidBigChat();
                }
                break;

            case InfoCardPopup.ALLOW_SMALL_HORN:
                if (infoCardHandle != null) {
                    infoCardHandle.allowSmallChat();
                }
                break;

            case InfoCardPopup.ALLOW_BIG_HORN:
                if (infoCardHandle != null) {
                    infoCardHandle.allowBigChat();
                }
                break;

            case InfoCardPopup.FORBID_SPEECH:
                if (infoCardHandle != null) {
                    infoCardHandle.forbidSpeech();
                }
                break;

            case InfoCardPopup.ADD_TO_BLACKLIST:
                infoCardHandle.addToBlacklist();
                break;

            case InfoCardPopup.REMOVE_FROM_BLACKLIST:
                infoCardHandle.removeFromBlacklist();
                break;

            case InfoCardPopup.REMOVE_ADMIN:
                if (infoCardHandle != null) {
                    infoCardHandle.removeRole(2002);
                }
                break;

            case InfoCardPopup.REMOVE_HALL_ADMIN:
                if (infoCardHandle != null) {
                    infoCardHandle.removeRole(1003);
                }
                break;

            case InfoCardPopup.REMOVE_SUPER_ADMIN:
                if (infoCardHandle != null) {
                    infoCardHandle.removeRole(1002);
                }
                break;

            case InfoCardPopup.REMOVE_HOST:
                if (infoCardHandle != null) {
                    infoCardHandle.removeRole(2001);
                }
                break;

        }
    }

    private void initView() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches and the back key can dismiss the popup. The transparent ColorDrawable
        // gives it the non-null background that PopupWindow relies on for outside-touch dismissal.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View contentView = LayoutInflater.from(context).inflate(R.layout.wl_vc_manager_pop, null, false);
        // measure(0, 0) is an unspecified pass, since a spec of 0 encodes UNSPECIFIED with size 0.
        // The stored sizes come from the second pass below.
        contentView.measure(0, 0);
        RecyclerView rvPop = (RecyclerView) contentView.findViewById(R.id.recyclerView);

        PhoneUtils.setupRecyclerView(context, rvPop);
        InfoCardAdapter infoCardAdapter = new InfoCardAdapter(dataList);
        infoCardAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(infoCardAdapter, baseQuickAdapter, view, position));

        rvPop.setAdapter(infoCardAdapter);
        setContentView(contentView);

        // The same UNSPECIFIED spec is used for both width and height, so the stored sizes are the
        // content's natural size after the adapter and content view are set.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(widthSpec, widthSpec);
        popupWidth = contentView.getMeasuredWidth();
        popupHeight = contentView.getMeasuredHeight();
    }


    public int getPopupWidth() {
        return popupWidth;
    }

    public int getPopupHeight() {
        return popupHeight;
    }
}
