/*
 * Finds the tab strip and pager of the browse-history layout by id and passes them to the base
 * binding. The layout binds no variables, so a rebind only resets the dirty flag.
 */
package com.telroren.pimenton.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.mine.R;

public class WlActHistoryBrowseLayBindingImpl extends WlActHistoryBrowseLayBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers decide which view lands in bindings[1] and which in bindings[2] in the
    // constructor below.
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  private long mDirtyFlags = -1L;

  public WlActHistoryBrowseLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots; indices 1 and 2 are filled from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WlActHistoryBrowseLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]);
    // Clears the root's tag before setRootTag stores this binding on the root.
    root.setTag(null);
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
    // No variable id is accepted, so every caller gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a rebind only clears the pending flag that invalidateAll set.
      mDirtyFlags = 0;
    }
  }
}
