/*
 * Holds the three step TextViews of container_pat_flow as typed final fields, filled once by the
 * generated subclass. Get an instance from inflate for a new tree or from bind for a root that is
 * already inflated.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

/**
 * Typed handles for container_pat_flow: the three stage steps.
 */
public abstract class ContainerPatFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepOne;

  @NonNull
  public final TextView stepThree;

  @NonNull
  public final TextView stepTwo;

  /**
   * The steps arrive as one, three, two, the order in which the subclass casts its slots; since
   * all three are TextViews, swapping two would put the wrong view in a field without any error.
   */
  protected ContainerPatFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepOne, TextView stepThree, TextView stepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
  }

  @NonNull
  public static ContainerPatFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ContainerPatFlowBinding)DataBindingUtil.inflate(inflater, R.layout.container_pat_flow, root, attachToRoot);
  }

  public static ContainerPatFlowBinding bind(@NonNull View view) {
    return (ContainerPatFlowBinding)DataBindingUtil.bind(view);
  }
}
