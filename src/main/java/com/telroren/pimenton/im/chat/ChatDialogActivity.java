package com.telroren.pimenton.im.chat;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.ui.databinding.ActivityChatDialogBinding;

/**
 * The chat screen's dialog form (opened from a room, e.g. the chat hall's new-user feed): the chat
 * in dialog mode in the chat dialog layout; it slides out at the bottom.
 */
@Route(path = "/chat/chatDialogActivity")
public class ChatDialogActivity extends SingleChatActivity {

    @Override
    protected int showContainer() {
        ActivityChatDialogBinding binding = ActivityChatDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return binding.flFragmentContent.getId();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.wl_anim_slide_out_bottom);
    }
}
