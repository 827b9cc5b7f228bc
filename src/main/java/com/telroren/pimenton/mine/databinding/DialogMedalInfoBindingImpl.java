/*
 * Finds the medal dialog's five views by id and passes them to the base binding. A dirty flag
 * records whether a rebind is pending. No variables are set or observed, so executing the bindings
 * only clears that flag.
 */
package com.telroren.pimenton.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.mine.R;

public class DialogMedalInfoBindingImpl extends DialogMedalInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to a slot in the bindings array, and slots 1 to 5 are passed to the
    // superclass constructor in that order.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_medal, 1);
    sViewsWithIds.put(R.id.tv_medal_desc, 2);
    sViewsWithIds.put(R.id.tv_medal_name, 3);
    sViewsWithIds.put(R.id.tv_medal_time, 4);
    sViewsWithIds.put(R.id.tv_obtain_time, 5);
  }

  /**
   * -1 sets every bit, so a pending rebind is reported even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public DialogMedalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the array that mapBindings fills by walking the root's view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogMedalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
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
    // Refuses every variable id; returning false tells the caller nothing was bound.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all a rebind does; after this, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
