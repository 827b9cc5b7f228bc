/*
 * Gives typed access to the two text views of item_gift_count_layout: inflate creates the views
 * and the binding together, bind wraps a view that is already inflated, and the Impl subclass
 * fills the fields from the view tree.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;

/**
 * Binding for R.layout.item_gift_count_layout.
 */
public abstract class ItemGiftCountLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the Impl passes the view it found under R.id.id_count.
   */
  @NonNull
  public final TextView idCount;

  @NonNull
  public final TextView idCountDesc;

  protected ItemGiftCountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idCount, TextView idCountDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCount = idCount;
    this.idCountDesc = idCountDesc;
  }

  @NonNull
  public static ItemGiftCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a component set on DataBindingUtil applies here as
    // well.
    return ViewDataBinding.<ItemGiftCountLayoutBinding>inflateInternal(inflater, R.layout.item_gift_count_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGiftCountLayoutBinding bind(@NonNull View view) {
    return (ItemGiftCountLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_count_layout);
  }
}
