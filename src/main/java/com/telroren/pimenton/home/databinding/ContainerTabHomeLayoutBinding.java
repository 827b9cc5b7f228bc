/*
 * Typed access to the container_tab_home_layout view tree. The search and sign image views are
 * stored in final fields when the binding is built. The static inflate and bind helpers produce
 * instances through the default binding component.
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
 * Binding for container_tab_home_layout.
 */
public abstract class ContainerTabHomeLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from its mapped slots, so it stays the same ImageView for the life of
   * the binding.
   */
  @NonNull
  public final android.widget.ImageView searchView;

  @NonNull
  public final android.widget.ImageView signView;

  /**
   * The two image views come from the subclass's mapped slots, in search-then-sign order.
   */
  protected ContainerTabHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView searchView,
      android.widget.ImageView signView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.signView = signView;
  }

  @NonNull
  public static ContainerTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ContainerTabHomeLayoutBinding) inflateInternal(inflater, R.layout.container_tab_home_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  public static ContainerTabHomeLayoutBinding bind(@NonNull View view) {
    // Binds an existing root inflated from container_tab_home_layout, which fills searchView and
    // signView from that tree.
    return (ContainerTabHomeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_tab_home_layout);
  }
}
