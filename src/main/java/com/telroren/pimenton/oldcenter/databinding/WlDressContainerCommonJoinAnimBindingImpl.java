/*
 * The concrete binding for the join-anim layout, which declares no variables. mapBindings finds
 * the four views, the constructor hands them to the parent and tags the root, and the dirty-flag
 * cycle runs once without binding anything.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.oldcenter.R;

public class WlDressContainerCommonJoinAnimBindingImpl extends WlDressContainerCommonJoinAnimBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Indices 1 to 3 place each view in the bindings array; index 0 is the tagged root, which is
    // why four slots are mapped.
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.vap_view, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public WlDressContainerCommonJoinAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WlDressContainerCommonJoinAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.telroren.pimenton.channel.core.ui.VapAnimaPlayerView) bindings[3]);
    // Drops the layout tag once mapping is done; setRootTag then ties this binding to the root
    // view.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps reads and writes of mDirtyFlags consistent between invalidation and
    // execution.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings; until that runs, hasPendingBindings reports true.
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
