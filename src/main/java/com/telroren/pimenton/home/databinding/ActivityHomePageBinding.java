/*
 * Typed entry point for the activity_home_page layout. The static inflate and bind methods build
 * the view tree or wrap an existing one through the default binding component and cast the result
 * to this type. The layout exposes no views or variables, so the class declares no fields.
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
 * Binding for activity_home_page.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {

  /**
   * The count of observed local fields comes from the subclass; the implementation for this layout
   * passes 0.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityHomePageBinding) inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityHomePageBinding bind(@NonNull View view) {
    return (ActivityHomePageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_page);
  }
}
