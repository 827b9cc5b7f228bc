/*
 * Binds one conversation row. onBindView copies the row's ViewObject, its unread count and the
 * ItemHandler into the row binding, then evaluates the binding at once. ViewObject travels through
 * a Parcel one field at a time. ItemHandler turns a tap into ActToActManager.startChatActivity
 * with the row's userId and name.
 */
package com.telroren.pimenton.im.ui.component;

import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.LineItem;
import com.telroren.pimenton.im.ui.databinding.ItemConversationComponentBinding;
import com.telroren.pimenton.router.ActToActManager;

/**
 * A row of the conversation list: the other user, the last message, its time and the unread count;
 * a tap opens the chat with that user.
 */
public class ConversationItemComponent extends BaseListLineComponent<ConversationItemComponent.ViewHolder,
        ConversationItemComponent.ViewObject, ConversationItemComponent.ItemHandler> {

    public ConversationItemComponent(@NonNull LineItem<ViewObject, ItemHandler> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    @Override
    protected void onBindView(ViewHolder holder) {
        // Each setter on the binding sets its own dirty bit and requests a rebind.
        // executePendingBindings then applies all three in one pass right away, so a recycled row
        // does not keep showing the previous conversation until the next frame.
        ItemConversationComponentBinding binding = holder.getBinding();
        binding.setViewObject(getViewObject());
        // The count is passed apart from the view object; the binding hides the badge when it is
        // 0.
        binding.setCount(getViewObject().unreadCount);
        binding.setItemHandler(getEvent());
        binding.executePendingBindings();
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, useDataBinding);
        }
    }

    public static class ViewObject extends BaseViewObject {
        public String userId;
        public String name;
        public String content;
        public String time;
        public int unreadCount;

        public ViewObject() {
        }

        /**
         * Reads in exactly the order writeToParcel writes, with the base fields first; reordering
         * either side shifts every later value.
         */
        protected ViewObject(Parcel in) {
            super(in);
            userId = in.readString();
            name = in.readString();
            content = in.readString();
            time = in.readString();
            unreadCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(userId);
            dest.writeString(name);
            dest.writeString(content);
            dest.writeString(time);
            dest.writeInt(unreadCount);
        }
    }

    /** Opens the chat of the tapped row. */
    public static class ItemHandler extends ClickHandler {
        @Override
        public boolean clickItem(View view, BaseViewObject viewObject, int position) {
            ViewObject row = (ViewObject) viewObject;
            ActToActManager.startChatActivity(row.userId, row.name);
            return true;
        }
    }
}
