/*
 * Gives typed access to the button of container_pat_love, the layout that holds it and the
 * countdown text; the generated subclass supplies all three once, in the constructor. Use inflate
 * to create the tree or bind to attach to one already inflated.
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

import com.telroren.pimenton.channel.R;

/**
 * Typed handles for container_pat_love: the host stage button and the countdown.
 */
public abstract class ContainerPatLoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView countDownText;

  /**
   * The LinearLayout argument sits between the two TextViews; the subclass's casts must follow
   * this order or construction fails with a ClassCastException.
   */
  protected ContainerPatLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, LinearLayout actionLayout, TextView countDownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.countDownText = countDownText;
  }

  @NonNull
  public static ContainerPatLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The data binding mapper picks the concrete class for this layout id; the cast expects this
    // type.
    return (ContainerPatLoveBinding)DataBindingUtil.inflate(inflater, R.layout.container_pat_love, root, attachToRoot);
  }

  public static ContainerPatLoveBinding bind(@NonNull View view) {
    return (ContainerPatLoveBinding)DataBindingUtil.bind(view);
  }
}
