/*
 * Abstract handle for the ranking tab layout that holds its pager and SegmentTabLayout as final
 * fields. The one-argument inflate delegates to the three-argument one, which inflates with the
 * default component, and bind wraps an existing tree.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Typed handles for wl_fragment_voice_rank_tab: the tabs of the ranking and the pager of its lists.
 */
public abstract class WlFragmentVoiceRankTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Stores the views found by the subclass and passes the local field count up unchanged.
   */
  protected WlFragmentVoiceRankTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, SegmentTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static WlFragmentVoiceRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no layout params from a parent, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WlFragmentVoiceRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (WlFragmentVoiceRankTabBinding)inflateInternal(inflater, R.layout.wl_fragment_voice_rank_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WlFragmentVoiceRankTabBinding bind(@NonNull View view) {
    return (WlFragmentVoiceRankTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_voice_rank_tab);
  }
}
