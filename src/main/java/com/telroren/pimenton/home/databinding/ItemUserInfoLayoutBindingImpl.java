/*
 * Concrete binding for the user info layout, which includes wl_item_mine_charm_medal. The included
 * layout's binding takes slot 1, and thirteen views with ids take slots 2 to 14. The included
 * binding icCharmLevel follows this one at each step: invalidateAll marks it dirty too,
 * hasPendingBindings asks it when this binding is clean, and executeBindings runs its pending work
 * after clearing this binding's flag.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.home.R;

public class ItemUserInfoLayoutBindingImpl extends ItemUserInfoLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    // Index 0 is the root, which holds the include. Its binding goes in slot 1 and is inflated
    // from R.layout.wl_item_mine_charm_medal.
    sIncludes.setIncludes(0, new String[] {"wl_item_mine_charm_medal"},
        new int[] {1},
        new int[] {R.layout.wl_item_mine_charm_medal});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.iv_checker, 3);
    sViewsWithIds.put(R.id.iv_copy_user, 4);
    sViewsWithIds.put(R.id.iv_official, 5);
    sViewsWithIds.put(R.id.iv_role, 6);
    sViewsWithIds.put(R.id.iv_user_level, 7);
    sViewsWithIds.put(R.id.iv_user_wealth_level, 8);
    sViewsWithIds.put(R.id.ll_group_role, 9);
    sViewsWithIds.put(R.id.lottie_room_view, 10);
    sViewsWithIds.put(R.id.pretty_id_layout, 11);
    sViewsWithIds.put(R.id.tv_gender_age, 12);
    sViewsWithIds.put(R.id.tv_user_level, 13);
    sViewsWithIds.put(R.id.tv_user_name, 14);
  }

  private long mDirtyFlags = -1L;

  public ItemUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root, the include and thirteen ids, the same size given to IncludedLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding) bindings[1]
        , (com.telroren.pimenton.ui.image.GifImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (com.telroren.pimenton.biz.ui.IdNumberView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    root.setTag(null);
    // Registers icCharmLevel as contained in this binding. This happens before invalidateAll
    // below, which touches it.
    setContainedBinding(this.icCharmLevel);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The included binding is invalidated as well, so a full rebind reaches it.
    icCharmLevel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Read outside the lock: this binding's own flag is clean here, so the answer is whatever the
    // included binding reports.
    return icCharmLevel.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // executeBindingsOn runs the included binding's pending work as part of this binding's pass.
    executeBindingsOn(icCharmLevel);
  }
}
