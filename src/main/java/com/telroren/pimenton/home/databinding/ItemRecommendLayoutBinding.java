/*
 * Holds typed references to the seven views of item_recommend_layout: a GifImageView, an
 * AdjustWidthImageView, a RecyclerView and four TextViews. The static factories inflate or bind
 * that layout through ViewDataBinding and cast the result to this type. A subclass supplies the
 * views through the protected constructor, and from then on they are fixed. The variants without a
 * component use DataBindingUtil's default component. The variants that take a component are marked
 * deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.home.R;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.widgets.AdjustWidthImageView;

/**
 * The class is abstract, so instances come only from a subclass that has already located every
 * view. Each field is final and marked non-null.
 */
public abstract class ItemRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView ivAnchorAvatar;

  @NonNull
  public final AdjustWidthImageView ivTagBg;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tvAnchorInfo;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTagName;

  /**
   * The view parameters follow the alphabetical order of the field names, from ivAnchorAvatar to
   * tvTagName. The subclass must pass the views positionally in that same order.
   */
  protected ItemRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView ivAnchorAvatar, AdjustWidthImageView ivTagBg, RecyclerView tagList,
      TextView tvAnchorInfo, TextView tvAnchorName, TextView tvDesc, TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivTagBg = ivTagBg;
    this.tagList = tagList;
    this.tvAnchorInfo = tvAnchorInfo;
    this.tvAnchorName = tvAnchorName;
    this.tvDesc = tvDesc;
    this.tvTagName = tvTagName;
  }

  @Deprecated
  public static ItemRecommendLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_recommend_layout and its registered
    // binding is of this type. Otherwise ClassCastException is thrown.
    return (ItemRecommendLayoutBinding)bind(component, view, R.layout.item_recommend_layout);
  }

  @NonNull
  public static ItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout parameters for the new view.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, 
      DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendLayoutBinding bind(@NonNull View view) {
    // Uses the default component. The view must already be the root of this layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendLayoutBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shares one inflateInternal path with inflateWithComponent. The two differ only in the parent
    // and attach arguments.
    return (ItemRecommendLayoutBinding)inflateInternal(inflater, R.layout.item_recommend_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRecommendLayoutBinding)inflateInternal(inflater, R.layout.item_recommend_layout, null, false, component);
  }
}
