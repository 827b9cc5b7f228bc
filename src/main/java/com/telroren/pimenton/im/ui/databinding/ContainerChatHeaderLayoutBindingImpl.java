/*
 * Binding for the chat header, with no variables and no bound views. Construction sets one dirty
 * bit and requests a rebind. executeBindings only clears the flags, so hasPendingBindings is true
 * only from construction until that first pass.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContainerChatHeaderLayoutBindingImpl extends ContainerChatHeaderLayoutBinding {
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContainerChatHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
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
