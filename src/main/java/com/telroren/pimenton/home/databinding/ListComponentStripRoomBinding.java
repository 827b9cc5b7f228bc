/*
 * Base binding for list_component_strip_room, the row that a StripRoomItemComponent item shows. It
 * keeps seventeen views with ids as final fields and three bindable variables: item, position and
 * view model. A subclass maps the views, passes them to the constructor, and implements the three
 * setters for the variables.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.component.StripRoomItemComponent;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.widgets.AdjustWidthImageView;

/**
 * Binding for list_component_strip_room: one room row of the home room list.
 */
public abstract class ListComponentStripRoomBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBackground;
  @NonNull public final GifImageView gifCover;
  @NonNull public final ImageView ivBadge;
  @NonNull public final LinearLayout llNmIdentityHost;
  @NonNull public final TextView tvTitle;
  @NonNull public final ConstraintLayout clContent;
  @NonNull public final AdjustWidthImageView ivRoomCover;
  @NonNull public final ConstraintLayout roomInfoBox;
  @NonNull public final TextView tvHostName;
  @NonNull public final LinearLayout llTagBox;
  @NonNull public final LinearLayout tagBox;
  @NonNull public final TextView tvRoomName;
  @NonNull public final TextView tvUserId;
  @NonNull public final TextView tvRoomTag;
  @NonNull public final ImageView ivRoomIcon;
  @NonNull public final TextView tvTagText;
  @NonNull public final TextView tvLabel;

  @Bindable protected StripRoomItemComponent.ViewObject mItem;
  /**
   * A boxed Integer, so an unset position is null rather than 0.
   */
  @Bindable protected Integer mPosition;
  @Bindable protected StripRoomItemComponent.ViewModel mViewModel;

  /**
   * Views come in a fixed order. Several share a type (ImageView, TextView, LinearLayout,
   * ConstraintLayout), so a caller that swaps two of them still compiles but binds the wrong view.
   */
  protected ListComponentStripRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, GifImageView gifCover, ImageView ivBadge, LinearLayout llNmIdentityHost,
      TextView tvTitle, ConstraintLayout clContent, AdjustWidthImageView ivRoomCover,
      ConstraintLayout roomInfoBox, TextView tvHostName, LinearLayout llTagBox, LinearLayout tagBox,
      TextView tvRoomName, TextView tvUserId, TextView tvRoomTag, ImageView ivRoomIcon,
      TextView tvTagText, TextView tvLabel) {
    // The parent is built first. The fields below are then assigned once and, being final, never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.gifCover = gifCover;
    this.ivBadge = ivBadge;
    this.llNmIdentityHost = llNmIdentityHost;
    this.tvTitle = tvTitle;
    this.clContent = clContent;
    this.ivRoomCover = ivRoomCover;
    this.roomInfoBox = roomInfoBox;
    this.tvHostName = tvHostName;
    this.llTagBox = llTagBox;
    this.tagBox = tagBox;
    this.tvRoomName = tvRoomName;
    this.tvUserId = tvUserId;
    this.tvRoomTag = tvRoomTag;
    this.ivRoomIcon = ivRoomIcon;
    this.tvTagText = tvTagText;
    this.tvLabel = tvLabel;
  }

  /**
   * Each setter is abstract; the concrete binding decides how the new value reaches the views.
   */
  public abstract void setItem(@Nullable StripRoomItemComponent.ViewObject item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable StripRoomItemComponent.ViewModel viewModel);
}
