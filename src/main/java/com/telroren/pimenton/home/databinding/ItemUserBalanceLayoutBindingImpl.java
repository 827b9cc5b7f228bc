/*
 * Concrete binding for the user balance layout. The static sViewsWithIds table gives each of
 * twelve views with ids a slot in the array that mapBindings fills, and the constructor hands
 * those slots to the parent in slot order. Nothing is bound from data, so the dirty flag only
 * tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.home.R;

public class ItemUserBalanceLayoutBindingImpl extends ItemUserBalanceLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and the ids take slots 1 to 12. Each slot number must match the cast at
    // the same index in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_toggle_wallet, 1);
    sViewsWithIds.put(R.id.iv_wallet_icon, 2);
    sViewsWithIds.put(R.id.ll_my_balance, 3);
    sViewsWithIds.put(R.id.ll_my_red_packet, 4);
    sViewsWithIds.put(R.id.ll_my_revenue, 5);
    sViewsWithIds.put(R.id.tv_my_balance, 6);
    sViewsWithIds.put(R.id.tv_my_red_packet, 7);
    sViewsWithIds.put(R.id.tv_my_revenue, 8);
    sViewsWithIds.put(R.id.tv_my_wallet, 9);
    sViewsWithIds.put(R.id.tv_recharge, 10);
    sViewsWithIds.put(R.id.view_line2, 11);
    sViewsWithIds.put(R.id.vl_line, 12);
  }

  private long mDirtyFlags = -1L;

  public ItemUserBalanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root plus the twelve id slots; the array length must reach the highest slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemUserBalanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in slot order, 1 through 12. A view missing from the inflated layout leaves
    // its slot null.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]);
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
    // No variable id is accepted, so every set call reports false.
    return false;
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
