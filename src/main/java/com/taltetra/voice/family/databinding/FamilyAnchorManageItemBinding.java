package com.taltetra.voice.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with ids from family_anchor_manage_item. The generated Impl subclass passes them in
 * constructor order.
 */
public abstract class FamilyAnchorManageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvName;

  protected FamilyAnchorManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }
}
