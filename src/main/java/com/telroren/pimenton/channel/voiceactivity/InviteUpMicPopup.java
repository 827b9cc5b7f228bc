/*
 * Shows a full-width, 71 dp popup inviting the user onto the mic, with the inviter's avatar and
 * name and accept and refuse buttons. Both buttons pass the choice and the activity to the mic
 * module service, dismiss the popup and then log a click event. Showing it through showAsDropDown
 * schedules a five-second auto-dismiss via BaseApp. Every dismissal, whether by button, timer or
 * otherwise, cancels that pending task through the dismiss listener.
 */
package com.telroren.pimenton.channel.voiceactivity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.service.IMicModuleService;
import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.utils.BaseApp;

public class InviteUpMicPopup extends PopupWindow {
    private AppCompatActivity activity;
    private AbsRoomModel roomModel;

    public InviteUpMicPopup(AppCompatActivity activity, String headUrl, String userName, int roleType) {
        this.activity = activity;
        roomModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(activity);
        setHeight(DensityUtils.dp2px(activity, 71.0F));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Neither focusable nor outside-touchable, so the popup takes no key focus and a tap
        // elsewhere does not close it.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflated with a null parent, so the root's layout params are ignored and the size comes
        // from setHeight and setWidth.
        View common = LayoutInflater.from(activity).inflate(R.layout.wl_popup_voice_invite_upmic, null, false);
        common.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        ImageView iv_head = (ImageView) common.findViewById(R.id.iv_head);
        TextView tv_name = (TextView) common.findViewById(R.id.tv_name);
        tv_name.setText(userName);
        ImageLoader.loadImage(activity, headUrl, R.mipmap.wl_icon_default_gray, iv_head);
        //接受
        common.findViewById(R.id.tv_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // handleInvite runs before dismiss, and dismiss then fires the dismiss listener,
                // which cancels the timer.
                ServiceCenter.getService(IMicModuleService.class).handleInvite(true, InviteUpMicPopup.this.activity);
                dismiss();
                PageEventReporter.trackEvent("click_room_invitemicro_popup_accept");
            }
        });
        //拒绝
        common.findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceCenter.getService(IMicModuleService.class).handleInvite(false, InviteUpMicPopup.this.activity);
                dismiss();
                PageEventReporter.trackEvent("click_room_invitemicro_popup_close");
            }
        });

        setContentView(common);

        // Cancelling here covers every way the popup can close, so no timer from this show
        // outlives it.
        setOnDismissListener(() -> {
            cancelAutoDismiss();
        });
    }

    /**
     * Kept as a single instance so the object posted in showAsDropDown is the same one passed to
     * cancelTask.
     */
    private Runnable autoDismissTask = () -> {
        dismissPopup();
    };

    private void dismissPopup() {
        dismiss();
    }

    private void cancelAutoDismiss() {
        BaseApp.cancelTask(autoDismissTask);
    }

    /**
     * Only this one-argument overload schedules the timer; the other show methods inherited from
     * PopupWindow do not.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // 5秒后自动关闭
        BaseApp.cancelTask(autoDismissTask);
        BaseApp.postTaskDelayed(autoDismissTask, 5000);
    }
}
