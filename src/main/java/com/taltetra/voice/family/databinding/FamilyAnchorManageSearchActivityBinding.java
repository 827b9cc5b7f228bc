/*
 * Exposes the search screen's back button, anchor list, search field and SmartRefreshLayout as
 * final fields. Code that drives the screen reaches these views through this type, and because the
 * constructor sets the fields once, they stay fixed for the binding's life.
 */
package com.taltetra.voice.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with ids from family_anchor_manage_search_activity. The generated Impl subclass passes them in
 * constructor order.
 */
public abstract class FamilyAnchorManageSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Argument order matches slots 1 to 4 of the Impl's bindings array.
   */
  protected FamilyAnchorManageSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText searchEdit, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
