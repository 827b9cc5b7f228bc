/*
 * Base binding for list_component_banner_item, a layout with no views with ids and no variables.
 * Both inflate overloads and bind resolve the binding through the default DataBindingComponent and
 * that layout id, then cast the result to this type.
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
 * Binding for list_component_banner_item.
 */
public abstract class ListComponentBannerItemBinding extends ViewDataBinding {

  protected ListComponentBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ListComponentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ListComponentBannerItemBinding) inflateInternal(inflater, R.layout.list_component_banner_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListComponentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: there is no parent, so no parent layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static ListComponentBannerItemBinding bind(@NonNull View view) {
    return (ListComponentBannerItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_component_banner_item);
  }
}
