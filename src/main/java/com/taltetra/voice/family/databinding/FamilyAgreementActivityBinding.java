/*
 * Declares the typed data-binding wrapper for the family_agreement_activity layout. A subclass
 * constructor receives views that have already been located and stores them in public final
 * fields. The static factories either inflate that layout or attach to an existing view tree. Each
 * overload without a component argument substitutes DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one, which calls into ViewDataBinding with
 * R.layout.family_agreement_activity.
 */
package com.taltetra.voice.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.taltetra.voice.family.R;

public abstract class FamilyAgreementActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appealTag;

  @NonNull
  public final TextView appealView;

  @NonNull
  public final ImageView backBut;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView resultTag;

  @NonNull
  public final TextView resultView;

  /**
   * The two step views are stubs wrapped in ViewStubProxy, so their content exists only after the
   * stub has been inflated; go through the proxy rather than assume a view is present.
   */
  @NonNull
  public final ViewStubProxy stepView1;

  @NonNull
  public final ViewStubProxy stepView2;

  @NonNull
  public final Guideline topLine;

  /**
   * Stores the views in the order they are given, so the implementation class must pass them in
   * exactly this parameter order or the fields would point at the wrong views.
   */
  protected FamilyAgreementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appealTag, TextView appealView, ImageView backBut, View bottomLine,
      TextView contentText, View line, TextView resultTag, TextView resultView,
      ViewStubProxy stepView1, ViewStubProxy stepView2, Guideline topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealTag = appealTag;
    this.appealView = appealView;
    this.backBut = backBut;
    this.bottomLine = bottomLine;
    this.contentText = contentText;
    this.line = line;
    this.resultTag = resultTag;
    this.resultView = resultView;
    this.stepView1 = stepView1;
    this.stepView2 = stepView2;
    this.topLine = topLine;
  }

  @NonNull
  public static FamilyAgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyAgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyAgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyAgreementActivityBinding>inflateInternal(inflater, R.layout.family_agreement_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilyAgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any view
    // group.
    return ViewDataBinding.<FamilyAgreementActivityBinding>inflateInternal(inflater, R.layout.family_agreement_activity, null, false, component);
  }

  public static FamilyAgreementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyAgreementActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view is expected to be
    // the root of a tree inflated from family_agreement_activity.
    return (FamilyAgreementActivityBinding)bind(component, view, R.layout.family_agreement_activity);
  }
}
