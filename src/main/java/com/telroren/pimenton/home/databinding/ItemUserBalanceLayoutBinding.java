/*
 * Provides typed references to the twelve views of item_user_balance_layout: ImageViews,
 * LinearLayout containers, TextViews and two plain Views. The static factories inflate or bind
 * that layout through ViewDataBinding and cast the result to this type. A subclass passes the
 * found views to the protected constructor, which fixes them for the life of the binding. The
 * variants without a component use DataBindingUtil's default component.
 */
package com.telroren.pimenton.home.databinding;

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

import com.telroren.pimenton.home.R;

/**
 * The class is abstract and every field is final and non-null, so a subclass must supply all
 * twelve views when it is constructed.
 */
public abstract class ItemUserBalanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToggleWallet;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final LinearLayout llMyBalance;

  @NonNull
  public final LinearLayout llMyRedPacket;

  @NonNull
  public final LinearLayout llMyRevenue;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyRedPacket;

  @NonNull
  public final TextView tvMyRevenue;

  @NonNull
  public final TextView tvMyWallet;

  /**
   * This field is declared as an ImageView, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView tvRecharge;

  /**
   * Typed only as View, so any layout-specific behaviour needs a cast to its real class.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View vlLine;

  /**
   * The view parameters follow the alphabetical order of the field names, from ivToggleWallet to
   * vlLine. Positional callers must match that order exactly, because several adjacent parameters
   * share a type and a swap would still compile.
   */
  protected ItemUserBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToggleWallet, ImageView ivWalletIcon, LinearLayout llMyBalance,
      LinearLayout llMyRedPacket, LinearLayout llMyRevenue, TextView tvMyBalance,
      TextView tvMyRedPacket, TextView tvMyRevenue, TextView tvMyWallet, ImageView tvRecharge,
      View viewLine2, View vlLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToggleWallet = ivToggleWallet;
    this.ivWalletIcon = ivWalletIcon;
    this.llMyBalance = llMyBalance;
    this.llMyRedPacket = llMyRedPacket;
    this.llMyRevenue = llMyRevenue;
    this.tvMyBalance = tvMyBalance;
    this.tvMyRedPacket = tvMyRedPacket;
    this.tvMyRevenue = tvMyRevenue;
    this.tvMyWallet = tvMyWallet;
    this.tvRecharge = tvRecharge;
    this.viewLine2 = viewLine2;
    this.vlLine = vlLine;
  }

  @Deprecated
  public static ItemUserBalanceLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from item_user_balance_layout and its binding is of
    // this type. Otherwise ClassCastException is thrown.
    return (ItemUserBalanceLayoutBinding)bind(component, view, R.layout.item_user_balance_layout);
  }

  @NonNull
  public static ItemUserBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component. The caller
    // places the root view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBalanceLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. attachToRoot decides whether the view is also added to
    // root.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, 
      DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserBalanceLayoutBinding bind(@NonNull View view) {
    // Same as bindWithComponent with the default component. The view must already be inflated from
    // this layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserBalanceLayoutBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shares the inflateInternal path with inflateWithComponent and differs only in the parent and
    // attach arguments.
    return (ItemUserBalanceLayoutBinding)inflateInternal(inflater, R.layout.item_user_balance_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserBalanceLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parameters from any parent.
    return (ItemUserBalanceLayoutBinding)inflateInternal(inflater, R.layout.item_user_balance_layout, null, false, component);
  }
}
