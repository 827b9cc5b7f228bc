/*
 * A popup built in code holding the invitation text, an accept button and a refuse button. It is
 * neither focusable nor outside-touchable, so the window beneath keeps its keys. Showing it posts
 * a delayed dismiss task, and every dismissal, whatever its cause, cancels that task.
 */
package com.telroren.pimenton.channel.core.sessesion;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.utils.BaseApp;

/**
 * The mic invitation (vcType 56) that reaches a user whose room page is closed: accepting goes
 * back into the room, refusing closes it, and it closes itself 5 seconds after showing.
 */
public class InviteUpmicPopup extends PopupWindow {
    private final Activity activity;
    /**
     * One Runnable instance is kept so that cancelTask removes exactly the task that was posted.
     */
    private final Runnable autoDismissTask = this::dismiss;

    public InviteUpmicPopup(Activity activity, VoiceRoomMsgInfoBean msgInfo, String roomId) {
        super(activity);
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView message = new TextView(activity);
        message.setTextColor(Color.BLACK);
        // An invitation with empty content falls back to a default prompt.
        message.setText(TextUtils.isEmpty(msgInfo.getContent()) ? "邀请你上麦" : msgInfo.getContent());
        // Zero width with weight 1 lets the message take the leftover space while the buttons keep
        // their own width.
        content.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView accept = new TextView(activity);
        accept.setText("接受");
        accept.setTextColor(Color.BLACK);
        accept.setOnClickListener(v -> {
            // Dismissing first also cancels the pending timer before the room is entered.
            dismiss();
            ActToActManager.enterLiveRoom(roomId);
        });
        content.addView(accept);
        TextView refuse = new TextView(activity);
        refuse.setText("拒绝");
        refuse.setTextColor(Color.BLACK);
        refuse.setOnClickListener(v -> dismiss());
        content.addView(refuse);
        setContentView(content);

        // Tying the cancel to dismissal covers the buttons, the timer and any other close, so an
        // old timer never fires against a later showing.
        setOnDismissListener(() -> BaseApp.cancelTask(autoDismissTask));
    }

    /**
     * Shows at the top of the activity's window; does nothing when the activity is gone.
     */
    public void showPopupWindow() {
        // A finishing activity's window cannot take the popup.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        // Cancelling before posting means a repeated show restarts the 5-second wait instead of
        // leaving two timers.
        BaseApp.cancelTask(autoDismissTask);
        BaseApp.postTaskDelayed(autoDismissTask, 5000);
    }
}
