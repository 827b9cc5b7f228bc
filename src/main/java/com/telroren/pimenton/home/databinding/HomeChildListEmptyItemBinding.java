/*
 * Typed access to the home_child_list_empty_item layout, which has no ids or variables, so the
 * class declares no fields. Both inflate overloads and bind go through the default binding
 * component and cast the result to this type.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

/**
 * Binding for home_child_list_empty_item.
 */
public abstract class HomeChildListEmptyItemBinding extends ViewDataBinding {

  /**
   * The subclass supplies the observed local-field count; this layout's implementation passes 0.
   */
  protected HomeChildListEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static HomeChildListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (HomeChildListEmptyItemBinding) inflateInternal(inflater, R.layout.home_child_list_empty_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeChildListEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must insert the returned root itself.
    return inflate(inflater, null, false);
  }

  public static HomeChildListEmptyItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from home_child_list_empty_item.
    return (HomeChildListEmptyItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_child_list_empty_item);
  }
}
