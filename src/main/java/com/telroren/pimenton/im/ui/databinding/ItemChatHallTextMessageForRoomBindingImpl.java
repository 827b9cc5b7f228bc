/*
 * Concrete binding for the chat-hall text message row, which declares no binding variables.
 * mapBindings finds the views once, using the id-to-slot table in sparseIds, and the constructor
 * casts them into the typed fields. Binding passes only reset mDirtyFlags, which is read and
 * written under synchronized(this).
 */
package com.telroren.pimenton.im.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.ui.AsyncMarqueeTextView;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.ui.image.GifImageView;

public class ItemChatHallTextMessageForRoomBindingImpl extends ItemChatHallTextMessageForRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    sparseIds = new SparseIntArray();
    // Slot numbers index the array returned by mapBindings; slot 0 is the root layout itself, so
    // the named views start at 1.
    sparseIds.put(R.id.iv_msg_avatar, 1);
    sparseIds.put(R.id.tv_msg_name, 2);
    sparseIds.put(R.id.content_view, 3);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemChatHallTextMessageForRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three ids in sparseIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
  }
  private ItemChatHallTextMessageForRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (GifImageView) bindings[1]
        , (AsyncMarqueeTextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, a single bit stands for the whole binding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
