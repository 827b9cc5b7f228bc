/*
 * Declares the two view handles of the relation list item, an icon and a name, with static helpers
 * that inflate or bind the layout through DataBindingUtil and cast the result to this type.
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
 * Typed handles for item_pat_relation: one relation to choose at settlement.
 */
public abstract class ItemPatRelationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  protected ItemPatRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPatRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the row is not added to
    // it.
    return (ItemPatRelationBinding)DataBindingUtil.inflate(inflater, R.layout.item_pat_relation, root, attachToRoot);
  }

  public static ItemPatRelationBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_pat_relation.
    return (ItemPatRelationBinding)DataBindingUtil.bind(view);
  }
}
