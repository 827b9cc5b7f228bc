/*
 * Binds a conversation row to ConversationItemComponent's ViewObject, unread count and
 * ItemHandler. Each setter stores its value, sets its own dirty bit (0x1, 0x2 or 0x4;
 * invalidateAll uses 0x8), notifies the property change and requests a rebind. executeBindings
 * then writes the name, content, time and badge and sets the row's click listener. It rebinds
 * everything on every pass, whichever bit was set.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.BindingIds;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.im.ui.component.ConversationItemComponent;
import com.telroren.pimenton.mvvm.widget.RadarView;
import com.telroren.pimenton.ui.image.GifImageView;

public class ItemConversationComponentBindingImpl extends ItemConversationComponentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven ids fill slots 1 to 11; with the root in slot 0, that makes the twelve slots given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_select, 1);
    sViewsWithIds.put(R.id.iv_online, 2);
    sViewsWithIds.put(R.id.ll_maintext_area, 3);
    sViewsWithIds.put(R.id.radar_view, 4);
    sViewsWithIds.put(R.id.session_icon, 5);
    sViewsWithIds.put(R.id.session_un_read, 6);
    sViewsWithIds.put(R.id.tv_message_content, 7);
    sViewsWithIds.put(R.id.tv_msg_delete, 8);
    sViewsWithIds.put(R.id.tv_msg_top, 9);
    sViewsWithIds.put(R.id.tv_send_time, 10);
    sViewsWithIds.put(R.id.tv_sender_name, 11);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemConversationComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemConversationComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is also the ConstraintLayout argument, so messageContainer is the row
    // itself and carries the click listener.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (RadarView) bindings[4]
        , (GifImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.messageContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false, so the caller can tell that the variable is not part of this
    // layout.
    if (BindingIds.viewObject == variableId) {
      setViewObject((ConversationItemComponent.ViewObject) variable);
    } else if (BindingIds.count == variableId) {
      setCount((Integer) variable);
    } else if (BindingIds.itemHandler == variableId) {
      setItemHandler((ConversationItemComponent.ItemHandler) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewObject(@Nullable ConversationItemComponent.ViewObject viewObject) {
    this.viewObject = viewObject;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewObject);
    requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer count) {
    // Bit 0x2 marks the count. ConversationItemComponent.onBindView sets all three variables and
    // then executes the pending bindings once.
    this.count = count;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.count);
    requestRebind();
  }

  @Override
  public void setItemHandler(@Nullable ConversationItemComponent.ItemHandler itemHandler) {
    this.itemHandler = itemHandler;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.itemHandler);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared before the fields are read. A setter that runs during this pass
    // therefore sets its bit again and requests another rebind instead of being lost.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final ConversationItemComponent.ViewObject row = viewObject;
    final ConversationItemComponent.ItemHandler handler = itemHandler;
    // A null count unboxes to 0, which hides the badge.
    int unread = safeUnbox(count);
    // With no view object, the three texts keep whatever the row showed before.
    if (row != null) {
      senderName.setText(row.name);
      messageContent.setText(row.content);
      sendTime.setText(row.time);
    }
    unreadBadge.setText(String.valueOf(unread));
    // For example, a count of 3 shows "3"; a count of 0 still writes "0" but sets the badge to
    // GONE.
    unreadBadge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    // A null handler removes the click listener. Otherwise a tap calls clickItem with the row
    // captured in this pass and position 0.
    messageContainer.setOnClickListener(handler == null ? null : v -> handler.clickItem(v, row, 0));
  }
}
