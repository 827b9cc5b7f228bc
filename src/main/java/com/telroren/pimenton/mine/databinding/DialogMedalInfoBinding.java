/*
 * Holds typed references to the five views of the dialog_medal_info layout and provides static
 * inflate and bind entry points. Each of these entry points ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads first fill in DataBindingUtil's default component.
 */
package com.telroren.pimenton.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mine.R;

public abstract class DialogMedalInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView medalDesc;

  @NonNull
  public final TextView medalName;

  @NonNull
  public final TextView medalTime;

  @NonNull
  public final TextView obtainTime;

  /**
   * Arguments are taken by position and renamed: ivMedal becomes medalImage, tvMedalDesc becomes
   * medalDesc, tvMedalName becomes medalName, tvMedalTime becomes medalTime and tvObtainTime
   * becomes obtainTime. A caller must therefore keep this order.
   */
  protected DialogMedalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedal, TextView tvMedalDesc, TextView tvMedalName, TextView tvMedalTime,
      TextView tvObtainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalImage = ivMedal;
    this.medalDesc = tvMedalDesc;
    this.medalName = tvMedalName;
    this.medalTime = tvMedalTime;
    this.obtainTime = tvObtainTime;
  }

  @NonNull
  public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form, which attaches the new
    // view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogMedalInfoBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.pimenton.mine.R.layout.dialog_medal_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogMedalInfoBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.pimenton.mine.R.layout.dialog_medal_info, null, false, bindingComponent);
  }

  public static DialogMedalInfoBinding bind(@NonNull View view) {
    // Binds an existing dialog_medal_info view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMedalInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogMedalInfoBinding)ViewDataBinding.bind(bindingComponent, view, com.telroren.pimenton.mine.R.layout.dialog_medal_info);
  }
}
