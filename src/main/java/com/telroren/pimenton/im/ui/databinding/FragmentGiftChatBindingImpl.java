/*
 * Maps the nine views of the gift panel into FragmentGiftChatBinding and binds no variables. Each
 * view id in the static table owns a slot. mapBindings fills ten slots with the root at 0, and the
 * private constructor casts slots 1 to 9 in the order the superclass constructor takes them. The
 * dirty flags only record whether the single empty binding pass has run.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.telroren.pimenton.oldlib.imcommon.common.widget.NumberKeyboardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;

public class FragmentGiftChatBindingImpl extends FragmentGiftChatBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the casts below. For example, R.id.id_number_layout is slot 8, so
    // bindings[8] must be the NumberKeyboardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_balance, 1);
    sViewsWithIds.put(R.id.id_gift_banner, 2);
    sViewsWithIds.put(R.id.id_gift_count, 3);
    sViewsWithIds.put(R.id.id_gift_num, 4);
    sViewsWithIds.put(R.id.id_gift_num_layout, 5);
    sViewsWithIds.put(R.id.id_gift_num_list, 6);
    sViewsWithIds.put(R.id.id_custom_num, 7);
    sViewsWithIds.put(R.id.id_number_layout, 8);
    sViewsWithIds.put(R.id.id_send_gift, 9);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGiftChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the nine ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentGiftChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ViewPager) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[7]
        , (NumberKeyboardView) bindings[8]
        , (TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // Links the root to this binding so that DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One dirty bit is enough here, since there is no variable to track.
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
    // Returns true for every id, although nothing is stored.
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
