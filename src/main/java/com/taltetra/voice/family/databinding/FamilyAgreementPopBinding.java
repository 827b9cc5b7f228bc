/*
 * Declares the typed data-binding wrapper for the family_agreement_pop layout, keeping its three
 * text views and one linear layout in public final fields set by the subclass constructor. Static
 * inflate and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and pass on to ViewDataBinding with R.layout.family_agreement_pop.
 */
package com.taltetra.voice.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltetra.voice.family.R;

public abstract class FamilyAgreementPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView appealBut;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final LinearLayout untieBut;

  /**
   * Parameter order is the contract with the implementation class, which must pass the views in
   * this sequence.
   */
  protected FamilyAgreementPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appealBut, TextView cancelBut, TextView moneyText, LinearLayout untieBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealBut = appealBut;
    this.cancelBut = cancelBut;
    this.moneyText = moneyText;
    this.untieBut = untieBut;
  }

  @NonNull
  public static FamilyAgreementPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyAgreementPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyAgreementPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so whether the result is added to root depends
    // only on the caller's flag.
    return ViewDataBinding.<FamilyAgreementPopBinding>inflateInternal(inflater, R.layout.family_agreement_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilyAgreementPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, leaving the new tree detached.
    return ViewDataBinding.<FamilyAgreementPopBinding>inflateInternal(inflater, R.layout.family_agreement_pop, null, false, component);
  }

  public static FamilyAgreementPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyAgreementPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree built from family_agreement_pop, because the
    // layout id passed here selects which binding is produced.
    return (FamilyAgreementPopBinding)bind(component, view, R.layout.family_agreement_pop);
  }
}
