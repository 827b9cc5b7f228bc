package com.taltetra.voice.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with ids from family_cancel_pop. The generated Impl subclass passes them in
 * constructor order.
 */
public abstract class FamilyCancelPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvOK;

  protected FamilyCancelPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel, android.widget.TextView tvOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }
}
