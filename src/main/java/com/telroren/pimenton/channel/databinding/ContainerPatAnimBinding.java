/*
 * Exposes the five views of container_pat_anim as typed final fields that the generated subclass
 * fills from its mapped view array. Callers get an instance from inflate for a new tree or from
 * bind for a root already inflated, then work on the views through the fields.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.channel.R;

/**
 * Typed handles for container_pat_anim: the relation animation: an SVGA view over the two avatars and their seat art.
 */
public abstract class ContainerPatAnimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftAvatar;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivRightAvatar;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final SVGAImageView svgaView;

  /**
   * Each view is stored once; the fields are final, so a binding never points at another view
   * after construction.
   */
  protected ContainerPatAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftAvatar, ImageView ivLeftBg, ImageView ivRightAvatar, ImageView ivRightBg, SVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftBg = ivLeftBg;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightBg = ivRightBg;
    this.svgaView = svgaView;
  }

  @NonNull
  public static ContainerPatAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast relies on the data binding mapper returning a binding of this type for
    // R.layout.container_pat_anim.
    return (ContainerPatAnimBinding)DataBindingUtil.inflate(inflater, R.layout.container_pat_anim, root, attachToRoot);
  }

  public static ContainerPatAnimBinding bind(@NonNull View view) {
    return (ContainerPatAnimBinding)DataBindingUtil.bind(view);
  }
}
