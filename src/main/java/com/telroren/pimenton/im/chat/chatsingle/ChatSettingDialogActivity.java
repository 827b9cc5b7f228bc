/*
 * Opens the chat settings fragment inside a dialog-styled activity. It rebuilds a PrivateUserInfo
 * from the intent extras, turning the pin flag into 1 or 0 and a null remark into an empty string,
 * and hands it to ChatSettingFragment.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.ui.setting.ChatSettingFragment;
import com.telroren.pimenton.protocol.idl.PrivateUserInfo;
import com.telroren.pimenton.oldlib.base.BaseActivity;

/**
 * Shows ChatSettingFragment in dialog style, for the user, pin state and remark of the intent extras.
 */
public class ChatSettingDialogActivity extends BaseActivity {

    public static Intent createIntent(Activity activity, String userId, boolean isTop, String remark) {
        return new Intent(activity, ChatSettingDialogActivity.class)
            .putExtra("userId", userId)
            .putExtra("isTop", isTop)
            .putExtra("remark", remark);
    }

    @Override
    public void finish() {
        super.finish();
        // Enter animation 0 means the screen beneath gets no animation; only this one slides out
        // toward the bottom.
        overridePendingTransition(0, R.anim.wl_anim_slide_out_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState gives the superclass no saved state to
        // restore. Only the fragment added below is shown after a recreate.
        super.onCreate(null);
        setContentView(R.layout.wl_activity_chat_setting_dialog);
        String userId = getIntent().getStringExtra("userId");
        boolean isTop = getIntent().getBooleanExtra("isTop", false);
        String remark = getIntent().getStringExtra("remark");
        PrivateUserInfo userInfo = new PrivateUserInfo();
        userInfo.setUserId(userId);
        // The flag is stored as an int: true becomes 1, false or a missing extra becomes 0.
        userInfo.setTop(isTop ? 1 : 0);
        userInfo.setRemarkName(remark == null ? "" : remark);
        Fragment chatSettingFragment = ChatSettingFragment.Companion.newInstance(userInfo);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // The fragment goes into fl_content, which the layout set above must contain.
        ft.add(R.id.fl_content, chatSettingFragment);
        ft.commit();
    }
}
