/*
 * Row holder for the chat list that forwards row actions to a ChatItemClickListener, which the
 * adapter sets on every bind. Each forwarding method does nothing while no listener is set.
 */
package com.telroren.pimenton.channel.core.message.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.core.msg.MessageInfo;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

public class ChatMsgHolder extends RecyclerView.ViewHolder {

    private ChatItemClickListener listener;

    public ChatMsgHolder(View itemView) {
        super(itemView);
    }

    public void hide() {
        if (null != listener) {
            listener.onHide();
        }
    }

    public void showMessage(String title, MessageInfo<?> content) {
        if (null != listener) {
            listener.onMessage(title, content);
        }
    }

    public void show() {
        if (null != listener) {
            listener.onShow();
        }
    }

    public void showJoin(String title, MessageInfo<?> content) {
        if (null != listener) {
            listener.onJoin(title, content);
        }
    }

    public void showNameClick(String uid, String name) {
        if (null != listener) {
            listener.onNameClick(uid, name);
        }
    }
    public void showMc(VoiceRoomMcInfoBean targetUser) {
        if (null != listener) {
            listener.onMcClick(targetUser);
        }
    }

    public void finish() {
        if (null != listener) {
            listener.onFinish();
        }
    }

    /**
     * The cast is unchecked: the caller's expected type decides T, so a wrong type fails with
     * ClassCastException where the result is used. Returns null when the row has no view with that
     * id.
     */
    protected <T> T findView(int id) {
        View view = itemView.findViewById(id);
        if (view != null) {
            return (T) view;
        }
        return null;
    }

    public void dismiss() {
        if (null != listener) {
            listener.onDismiss();
        }
    }
    public void enterRoom(String roomId) {
        if (null != listener) {
            listener.onRoomClick(roomId);
        }
    }

    /**
     * Called on every bind and may be given null, which silences every forwarding method.
     */
    public void setListener(ChatItemClickListener listener) {
        this.listener = listener;
    }

}
