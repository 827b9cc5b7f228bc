/*
 * Holds typed references to the views of the activity_person_page layout and provides static
 * inflate and bind entry points for it. The views are passed in by a subclass constructor, such as
 * ActivityPersonPageBindingImpl, which locates them; ivSpecialMedal is the only view this class
 * looks up from the root itself. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The shorter
 * overloads fill in DataBindingUtil's default component before delegating.
 */
package com.telroren.pimenton.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.mine.R;
import com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding;
import com.telroren.pimenton.ui.image.GifImageView;

/**
 * Abstract: instances come from the static factories below or from a subclass such as
 * ActivityPersonPageBindingImpl.
 */
public abstract class ActivityPersonPageBinding extends ViewDataBinding {
  /** The special-medal badge (no id slot of its own; looked up in the layout). */
  @NonNull
  public final ImageView ivSpecialMedal;


  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView chatBut;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final TextView followBut;

  /**
   * This is the binding of the included charm-medal layout, not a View, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final WlItemMineCharmMedalBinding icCharmLevel;

  @NonNull
  public final GifImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChecker;

  @NonNull
  public final ImageView ivCopyUser;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivPersonCover;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserWealthLevel;

  @NonNull
  public final LinearLayout llGroupRole;

  @NonNull
  public final LottieAnimationView lottieRoomView;

  @NonNull
  public final IdNumberView prettyIdLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout topicActionbarLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvFocusTitle;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvPatCount;

  @NonNull
  public final TextView tvPatTitle;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view parameters after _localFieldCount are matched by position, not by name, so a caller
   * must pass them in exactly this order. ActivityPersonPageBindingImpl passes them as casts of
   * its binding slots.
   */
  protected ActivityPersonPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView chatBut, CollapsingToolbarLayout collapsingToolBar,
      CoordinatorLayout contentView, TextView followBut,
      WlItemMineCharmMedalBinding icCharmLevel, GifImageView ivAvatar, ImageView ivBack,
      ImageView ivChecker, ImageView ivCopyUser, ImageView ivOfficial, ImageView ivPersonCover,
      ImageView ivReport, ImageView ivRole, ImageView ivShare, ImageView ivUserLevel,
      ImageView ivUserWealthLevel, LinearLayout llGroupRole, LottieAnimationView lottieRoomView,
      IdNumberView prettyIdLayout, TabLayout tabLayout, Toolbar toolBar,
      ConstraintLayout topicActionbarLayout, TextView tvDesc, TextView tvEdit, TextView tvFamilyName,
      TextView tvFansCount, TextView tvFansTitle, TextView tvFocusCount, TextView tvFocusTitle,
      TextView tvGenderAge, TextView tvPatCount, TextView tvPatTitle, TextView tvUserLevel,
      TextView tvUserLocation, TextView tvUserName, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observed local fields this binding tracks;
    // the subclass passes 1, which covers icCharmLevel.
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the whole root hierarchy and returns null when no view has the
    // iv_special_medal id, so this field depends on the layout containing that id.
    this.ivSpecialMedal = _root.findViewById(R.id.iv_special_medal);
    this.appBarLayout = appBarLayout;
    this.chatBut = chatBut;
    this.collapsingToolBar = collapsingToolBar;
    this.contentView = contentView;
    this.followBut = followBut;
    this.icCharmLevel = icCharmLevel;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivChecker = ivChecker;
    this.ivCopyUser = ivCopyUser;
    this.ivOfficial = ivOfficial;
    this.ivPersonCover = ivPersonCover;
    this.ivReport = ivReport;
    this.ivRole = ivRole;
    this.ivShare = ivShare;
    this.ivUserLevel = ivUserLevel;
    this.ivUserWealthLevel = ivUserWealthLevel;
    this.llGroupRole = llGroupRole;
    this.lottieRoomView = lottieRoomView;
    this.prettyIdLayout = prettyIdLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.topicActionbarLayout = topicActionbarLayout;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvFamilyName = tvFamilyName;
    this.tvFansCount = tvFansCount;
    this.tvFansTitle = tvFansTitle;
    this.tvFocusCount = tvFocusCount;
    this.tvFocusTitle = tvFocusTitle;
    this.tvGenderAge = tvGenderAge;
    this.tvPatCount = tvPatCount;
    this.tvPatTitle = tvPatTitle;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLocation = tvUserLocation;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is given, its layout parameters are applied even if attachToRoot is false. The
    // cast expects this layout to map to this binding type.
    return (ActivityPersonPageBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.pimenton.mine.R.layout.activity_person_page, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPersonPageBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.pimenton.mine.R.layout.activity_person_page, null, false, bindingComponent);
  }

  public static ActivityPersonPageBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_person_page layout, because the layout id is passed
    // here.
    return (ActivityPersonPageBinding)ViewDataBinding.bind(bindingComponent, view, com.telroren.pimenton.mine.R.layout.activity_person_page);
  }
}
