/*
 * Exposes the single TextView of item_tag_layout as tvLabelName. The static factories inflate or
 * bind that layout through ViewDataBinding and cast the result to this type. The subclass supplies
 * the view through the protected constructor.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

/**
 * The class is abstract, so its one non-null final field is always set by a subclass that has
 * found the view.
 */
public abstract class ItemTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelName;

  /**
   * Passes the root and local field count to ViewDataBinding, then stores the label view.
   */
  protected ItemTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelName = tvLabelName;
  }

  @Deprecated
  public static ItemTagLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the binding for item_tag_layout be of this type. A view from any
    // other layout fails here.
    return (ItemTagLayoutBinding)bind(component, view, R.layout.item_tag_layout);
  }

  @NonNull
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component. The caller attaches the root view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With false, the new view is inflated against
    // root but not added to it.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, 
      DataBindingUtil.getDefaultComponent());
  }

  public static ItemTagLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagLayoutBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTagLayoutBinding)inflateInternal(inflater, R.layout.item_tag_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTagLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTagLayoutBinding)inflateInternal(inflater, R.layout.item_tag_layout, null, false, component);
  }
}
