/*
 * Binding for fragment_recommend_layout, which nests the binding of an included
 * container_tab_home_layout. mapBindings fills three slots: the root ConstraintLayout at 0, the
 * title bar binding at 1 and the RecyclerView at 2. Work is passed on to the child: invalidateAll
 * also invalidates the title bar, hasPendingBindings also asks it, and executeBindings runs it
 * after clearing this binding's own dirty bit.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.home.R;

public class FragmentRecommendLayoutBindingImpl extends FragmentRecommendLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are three slots. setIncludes says the root, index 0, includes
    // container_tab_home_layout into slot 1, so mapBindings builds that child binding there.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"container_tab_home_layout"},
        new int[] {1},
        new int[] {R.layout.container_tab_home_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    // The RecyclerView's id maps to slot 2, which becomes rvRecommend.
    sViewsWithIds.put(R.id.rv_recommend, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ContainerTabHomeLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    this.clHomeContent.setTag(null);
    // Links the title bar to this binding as its container, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so one call marks the whole tree dirty.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own bit is clear, but work may still be pending in the title bar, so its
    // answer decides.
    return titleBar.hasPendingBindings();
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
    // The title bar's bindings run in the same pass, right after this binding clears its own bit.
    executeBindingsOn(titleBar);
  }
}
