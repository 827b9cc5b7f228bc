/*
 * Abstract binding for the browse-history screen that exposes its tab strip and pager as final,
 * non-null fields. The generated subclass finds both views and passes them up.
 */
package com.telroren.pimenton.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds typed references to the views of layout wl_act_history_browse_lay.
 */
public abstract class WlActHistoryBrowseLayBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each view once; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected WlActHistoryBrowseLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
