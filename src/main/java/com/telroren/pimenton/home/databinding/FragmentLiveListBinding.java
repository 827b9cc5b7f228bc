/*
 * Typed entry point for the fragment_live_list layout. The layout exposes no views or variables,
 * so only the static inflate and bind helpers are declared, each casting the result from the
 * default binding component.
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
 * Binding for fragment_live_list.
 */
public abstract class FragmentLiveListBinding extends ViewDataBinding {

  /**
   * The subclass passes the number of local fields it observes; here that number is 0.
   */
  protected FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentLiveListBinding) inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach; the caller adds the root view where it belongs.
    return inflate(inflater, null, false);
  }

  public static FragmentLiveListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_live_list.
    return (FragmentLiveListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_list);
  }
}
