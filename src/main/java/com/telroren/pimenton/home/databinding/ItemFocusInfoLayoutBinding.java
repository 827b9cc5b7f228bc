/*
 * Gives typed access to the views of the item_focus_info_layout resource: four LinearLayout
 * containers and four TextViews. Callers get an instance from the static factories. Each factory
 * passes R.layout.item_focus_info_layout to ViewDataBinding's inflateInternal or bind and casts
 * the result to this type. A subclass finds the views and hands them up through the protected
 * constructor. After construction the references stay fixed for the life of the binding.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

/**
 * Only a subclass can build this class. Every field is final and marked non-null, so a subclass
 * must supply all eight views at construction.
 */
public abstract class ItemFocusInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUserCollect;

  @NonNull
  public final LinearLayout llUserFans;

  @NonNull
  public final LinearLayout llUserFocus;

  @NonNull
  public final LinearLayout llUserWatch;

  @NonNull
  public final TextView tvUserCollect;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserFocus;

  @NonNull
  public final TextView tvUserWatch;

  /**
   * The root and local field count go to ViewDataBinding first, then each view is stored.
   * Arguments follow the alphabetical order of the field names (llUserCollect, llUserFans,
   * llUserFocus, llUserWatch, then the TextViews), so a caller passing views by position must keep
   * that order.
   */
  protected ItemFocusInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUserCollect, LinearLayout llUserFans, LinearLayout llUserFocus,
      LinearLayout llUserWatch, TextView tvUserCollect, TextView tvUserFans, TextView tvUserFocus,
      TextView tvUserWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUserCollect = llUserCollect;
    this.llUserFans = llUserFans;
    this.llUserFocus = llUserFocus;
    this.llUserWatch = llUserWatch;
    this.tvUserCollect = tvUserCollect;
    this.tvUserFans = tvUserFans;
    this.tvUserFocus = tvUserFocus;
    this.tvUserWatch = tvUserWatch;
  }

  @Deprecated
  public static ItemFocusInfoLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout id is an
    // ItemFocusInfoLayoutBinding. If the view belongs to another layout, the cast throws
    // ClassCastException.
    return (ItemFocusInfoLayoutBinding)bind(component, view, R.layout.item_focus_info_layout);
  }

  @NonNull
  public static ItemFocusInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, using the default binding
    // component. The caller must add the returned root view to a parent itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFocusInfoLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the layout's root parameters be resolved against that parent. When
    // attachToRoot is true, the view is also added to it.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, 
      DataBindingUtil.getDefaultComponent());
  }

  public static ItemFocusInfoLayoutBinding bind(@NonNull View view) {
    // Works like bindWithComponent with the default component. The view must be the root of an
    // item_focus_info_layout that is already inflated.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFocusInfoLayoutBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemFocusInfoLayoutBinding)inflateInternal(inflater, R.layout.item_focus_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFocusInfoLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFocusInfoLayoutBinding)inflateInternal(inflater, R.layout.item_focus_info_layout, null, false, component);
  }
}
