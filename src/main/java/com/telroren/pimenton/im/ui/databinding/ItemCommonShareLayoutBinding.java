/*
 * Wraps one inflated share card and exposes its cover image, the share item container, and the
 * title and content text views as final fields set once through the protected constructor. The
 * static factories inflate item_common_share_layout or bind an existing view of it. inflate,
 * inflateAttached and bindView supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated WithComponent forms, which call ViewDataBinding and cast the result to this type.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;

public abstract class ItemCommonShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout shareItem;

  @NonNull
  public final TextView shareContent;

  @NonNull
  public final TextView shareTitle;

  /**
   * Arguments come in the order cover, item, content, title, with content before title; swapping
   * the two TextViews would silently exchange the fields.
   */
  protected ItemCommonShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, LinearLayout llShareItem, TextView tvShareContent,
      TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivCover;
    this.shareItem = llShareItem;
    this.shareContent = tvShareContent;
    this.shareTitle = tvShareTitle;
  }

  @Deprecated
  public static ItemCommonShareLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommonShareLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_common_share_layout);
  }

  @NonNull
  public static ItemCommonShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached, so callers add getRoot() to a parent
    // themselves.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonShareLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root at once.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommonShareLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonShareLayoutBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemCommonShareLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_common_share_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommonShareLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so layout params from the XML root are not applied.
    return (ItemCommonShareLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_common_share_layout, null, false, component);
  }
}
