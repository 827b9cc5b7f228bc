/*
 * Typed access to the container_recommend_header layout, which exposes neither views nor
 * variables. Both inflate overloads and bind cast what the default binding component returns for
 * this layout to this type.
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
 * Binding for container_recommend_header.
 */
public abstract class ContainerRecommendHeaderBinding extends ViewDataBinding {

  /**
   * Subclasses report how many local fields they observe; the implementation here reports none.
   */
  protected ContainerRecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ContainerRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ContainerRecommendHeaderBinding) inflateInternal(inflater, R.layout.container_recommend_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place the returned root in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ContainerRecommendHeaderBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from container_recommend_header, instead of creating
    // a new tree.
    return (ContainerRecommendHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_recommend_header);
  }
}
