/*
 * Binding for the chat settings screen; it binds no variables and only hands eight views to
 * FragmentChatSettingBinding. The static table gives each view id a slot. mapBindings fills an
 * array of nine slots, with slot 0 for the root. The private constructor then casts the slots in
 * the order the superclass constructor takes them.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;

public class FragmentChatSettingBindingImpl extends FragmentChatSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 must keep matching the casts below. For example, R.id.sll_ban sits in slot 4,
    // so bindings[4] becomes the fourth view argument, a TelrorenSettingsListItem.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_userHead, 1);
    sViewsWithIds.put(R.id.ll_item, 2);
    sViewsWithIds.put(R.id.ll_toPersonalPage, 3);
    sViewsWithIds.put(R.id.sll_ban, 4);
    sViewsWithIds.put(R.id.sll_remark, 5);
    sViewsWithIds.put(R.id.sll_report, 6);
    sViewsWithIds.put(R.id.sll_top, 7);
    sViewsWithIds.put(R.id.tv_username, 8);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are the eight ids above plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telroren.pimenton.ui.image.CircleImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem) bindings[4]
        , (com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem) bindings[5]
        , (com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem) bindings[6]
        , (com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // There are no variables, so any id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
