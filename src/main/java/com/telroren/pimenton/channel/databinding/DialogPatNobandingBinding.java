/*
 * Holds the close icon and confirm text of dialog_pat_nobanding as final typed fields. Get an
 * instance from inflate for a fresh tree or from bind for an inflated one; the generated subclass
 * fills both fields once.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

/**
 * Typed handles for dialog_pat_nobanding: the settlement dialog when no pair can be bound.
 */
public abstract class DialogPatNobandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The ImageView comes first and the TextView second, matching the casts of slots 1 and 2 in the
   * subclass.
   */
  protected DialogPatNobandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogPatNobandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogPatNobandingBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_pat_nobanding, root, attachToRoot);
  }

  public static DialogPatNobandingBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view, or creates one if it has none.
    return (DialogPatNobandingBinding)DataBindingUtil.bind(view);
  }
}
