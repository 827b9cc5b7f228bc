/*
 * Holds final references to the views of the pat banding dialog layout: a background LinearLayout,
 * a RecyclerView and three TextViews. It also provides static factories for the binding. The
 * inflate overloads and the one-argument bind add DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.dialog_pat_banding and cast the result. Fields are assigned only in the constructor.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;

public abstract class DialogPatBandingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bindBgLayout;

  @NonNull
  public final TextView bindTextView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RecyclerView relationList;

  /**
   * Parameter order is background layout, relation list, bind text, cancel, confirm. The subclass
   * passes array slots 1, 3, 2, 4, 5 in that order, so both must change together.
   */
  protected DialogPatBandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBindBg, RecyclerView rcvRelationList, TextView tvBindText, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindBgLayout = llBindBg;
    this.relationList = rcvRelationList;
    this.bindTextView = tvBindText;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
  }

  @Deprecated
  public static DialogPatBandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the helper builds for this layout id is cast to this type.
    return (DialogPatBandingBinding)bind(component, view, R.layout.dialog_pat_banding);
  }

  @NonNull
  public static DialogPatBandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPatBandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root can still
    // supply layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPatBandingBinding bind(@NonNull View view) {
    // Wraps an existing inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPatBandingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the three-argument inflate, with an explicit component.
    return (DialogPatBandingBinding)inflateInternal(inflater, R.layout.dialog_pat_banding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPatBandingBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the detached result.
    return (DialogPatBandingBinding)inflateInternal(inflater, R.layout.dialog_pat_banding, null, false, component);
  }
}
