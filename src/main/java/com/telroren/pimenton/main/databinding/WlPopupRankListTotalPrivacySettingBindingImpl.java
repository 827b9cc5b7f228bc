/*
 * Concrete binding built by the main mapper: the constructor collects the three views with ids
 * from the inflated tree into fixed slots and fills the base fields. The layout has no variables
 * or expressions, so the dirty-flag cycle only sets and clears a single flag.
 */
package com.telroren.pimenton.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.main.R;

public class WlPopupRankListTotalPrivacySettingBindingImpl extends WlPopupRankListTotalPrivacySettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 hold the views with ids; slot 0 is the root, making the 4 slots passed to
    // mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.cb_contribution, 2);
    sViewsWithIds.put(R.id.cb_charm, 3);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets the single flag.
   */
  private long mDirtyFlags = -1L;

  public WlPopupRankListTotalPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WlPopupRankListTotalPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.CompoundButton) bindings[2]
        , (android.widget.CompoundButton) bindings[3]);
    // The layout tag has served its purpose in mapping; it is cleared, and setRootTag stores the
    // binding on the root so DataBindingUtil.getBinding can find it later.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Guarded by this so that hasPendingBindings reads a consistent flag across threads.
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
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to write to the views; executing only marks the binding up to date.
      mDirtyFlags = 0;
    }
  }
}
