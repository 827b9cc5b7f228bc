/*
 * Typed holder for the activity_customer_service_list layout, holding its flContainer frame and
 * titleBar action bar. Every inflate overload funnels into the four-argument form, which calls
 * ViewDataBinding.inflateInternal with R.layout.activity_customer_service_list and casts the
 * result. The bind overloads do the same for a view that is already inflated, and overloads
 * without a component pass DataBindingUtil's default.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.ui.widgets.TelrorenActionBar;

/**
 * Binding for activity_customer_service_list. flContainer and the TelrorenActionBar titleBar are
 * non-null once inflated or bound.
 */
public abstract class ActivityCustomerServiceListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TelrorenActionBar titleBar;

  /**
   * Stores the two views a subclass located, after the base class records the root view and the
   * number of observed fields.
   */
  protected ActivityCustomerServiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TelrorenActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is returned on its own
    // and its XML layout_ attributes are not converted into layout parameters.
    return ActivityCustomerServiceListBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomerServiceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service_list, root, attachToRoot, component);
  }

  public static ActivityCustomerServiceListBinding bind(@NonNull View view) {
    // Uses the default component, so whatever component is configured through DataBindingUtil
    // applies to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerServiceListBinding)bind(component, view, R.layout.activity_customer_service_list);
  }
}
