package com.telroren.pimenton.im.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.telroren.pimenton.im.api.ChatTicketParams;
import com.telroren.pimenton.im.chat.chatsingle.SingleChatFragment;

/**
 * The one-to-one chat screen: hosts SingleChatFragment for the peer of the "chat_with_param"
 * ticket (in dialog mode when the ticket comes from a dialog).
 */
@Route(path = "/chat/chatActivity")
public class SingleChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int containerId = showContainer();
        ChatTicketParams ticket = getIntent().getParcelableExtra("chat_with_param");
        if (ticket == null) {
            finish();
            return;
        }
        Bundle args = new Bundle();
        args.putString("INTENT_DATA", ticket.getTargetUid());
        args.putString("INTENT_CHAT_NAME", ticket.getNickName());
        args.putBoolean("INTENT_DIALOG_MODE", ticket.isFromDialog());
        SingleChatFragment fragment = new SingleChatFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /** Shows the screen's content and returns the id of the view that hosts the chat. */
    protected int showContainer() {
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        return container.getId();
    }
}
