/*
 * Typed access to the fragment_live_classification layout. The class holds no view fields, since
 * the layout has no ids or variables to expose. Its inflate and bind helpers return the default
 * binding component's binding for this layout, cast to this type.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

/**
 * Binding for fragment_live_classification.
 */
public abstract class FragmentLiveClassificationBinding extends ViewDataBinding {

  /**
   * Local-field count set by the subclass; this layout's implementation passes zero.
   */
  protected FragmentLiveClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static FragmentLiveClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentLiveClassificationBinding) inflateInternal(inflater, R.layout.fragment_live_classification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentLiveClassificationBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated from fragment_live_classification.
    return (FragmentLiveClassificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_classification);
  }
}
