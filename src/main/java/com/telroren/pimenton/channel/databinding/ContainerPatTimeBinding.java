/*
 * Exposes the single countdown TextView of container_pat_time as a final field set by the
 * generated subclass. Create it with inflate, or with bind for a view tree already inflated from
 * this layout.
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
 * Typed handles for container_pat_time: the confession countdown (tap to add time).
 */
public abstract class ContainerPatTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountTime;

  protected ContainerPatTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountTime = tvCountTime;
  }

  @NonNull
  public static ContainerPatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast expects the data binding mapper to produce this type for
    // R.layout.container_pat_time; a different type would fail here with a ClassCastException.
    return (ContainerPatTimeBinding)DataBindingUtil.inflate(inflater, R.layout.container_pat_time, root, attachToRoot);
  }

  public static ContainerPatTimeBinding bind(@NonNull View view) {
    return (ContainerPatTimeBinding)DataBindingUtil.bind(view);
  }
}
