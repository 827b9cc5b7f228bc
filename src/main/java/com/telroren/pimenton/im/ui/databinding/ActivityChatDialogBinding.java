/*
 * Typed view holder for the activity_chat_dialog layout: its three fields reference the layout's
 * container, flFragmentContent and ivBackground views. Every inflate overload ends in the
 * four-argument one, which calls ViewDataBinding.inflateInternal with
 * R.layout.activity_chat_dialog. The bind overloads wrap an already inflated view, and callers
 * without a component get DataBindingUtil's default component.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;

public abstract class ActivityChatDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flFragmentContent;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Subclasses pass in the views they located; the base constructor records root and
   * observed-field count before the fields are stored.
   */
  protected ActivityChatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout flFragmentContent, ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flFragmentContent = flFragmentContent;
    this.ivBackground = ivBackground;
  }

  @NonNull
  public static ActivityChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and the
    // root's XML layout_ attributes are not turned into layout parameters.
    return ActivityChatDialogBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_dialog, root, attachToRoot, component);
  }

  public static ActivityChatDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatDialogBinding)bind(component, view, R.layout.activity_chat_dialog);
  }
}
