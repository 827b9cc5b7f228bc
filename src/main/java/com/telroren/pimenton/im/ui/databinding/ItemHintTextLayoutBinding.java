/*
 * Gives typed access to the single text view of item_hint_text_layout, which inflate creates or
 * bind wraps, with the Impl subclass supplying the view.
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
 * Binding for R.layout.item_hint_text_layout.
 */
public abstract class ItemHintTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  /**
   * localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected ItemHintTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ItemHintTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHintTextLayoutBinding>inflateInternal(inflater, R.layout.item_hint_text_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps the view against item_hint_text_layout with the default component; the cast holds only
   * for a view inflated from that layout.
   */
  public static ItemHintTextLayoutBinding bind(@NonNull View view) {
    return (ItemHintTextLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hint_text_layout);
  }
}
