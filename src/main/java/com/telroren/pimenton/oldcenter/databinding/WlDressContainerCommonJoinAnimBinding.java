/*
 * A typed handle for the join-anim layout: it holds the root ConstraintLayout, the avatar
 * ImageView, the content TextView and the VapAnimaPlayerView. The static inflate and bind methods
 * go through the data-binding runtime, which for this layout id builds a
 * WlDressContainerCommonJoinAnimBindingImpl and hands it back under this type.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldcenter.R;

/**
 * Binding for wl_dress_container_common_join_anim.
 */
public abstract class WlDressContainerCommonJoinAnimBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final com.telroren.pimenton.channel.core.ui.VapAnimaPlayerView vapView;

  /**
   * Protected because the view references are supplied by the subclass after mapBindings has
   * located them in the inflated tree.
   */
  protected WlDressContainerCommonJoinAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvContent,
      com.telroren.pimenton.channel.core.ui.VapAnimaPlayerView vapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.vapView = vapView;
  }

  @NonNull
  public static WlDressContainerCommonJoinAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; the cast holds because the runtime returns the Impl
    // subclass for this layout id.
    return (WlDressContainerCommonJoinAnimBinding) inflateInternal(inflater, R.layout.wl_dress_container_common_join_anim, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WlDressContainerCommonJoinAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static WlDressContainerCommonJoinAnimBinding bind(@NonNull View view) {
    // The view must carry this layout's root tag; otherwise the mapper throws
    // IllegalArgumentException.
    return (WlDressContainerCommonJoinAnimBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dress_container_common_join_anim);
  }
}
