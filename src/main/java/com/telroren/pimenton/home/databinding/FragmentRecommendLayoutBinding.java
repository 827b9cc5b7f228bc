/*
 * Typed handle on fragment_recommend_layout. It holds three final fields, set once by the subclass
 * constructor: the included title bar's binding, the recommendation RecyclerView and the
 * ConstraintLayout root. The static inflate and bind helpers return instances through the default
 * binding component.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

/**
 * Binding for fragment_recommend_layout.
 */
public abstract class FragmentRecommendLayoutBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, so the title bar's searchView and signView are reached
   * through it.
   */
  @NonNull
  public final ContainerTabHomeLayoutBinding titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  /**
   * The layout's root view, which the subclass fills from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHomeContent;

  protected FragmentRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerTabHomeLayoutBinding titleBar,
      androidx.recyclerview.widget.RecyclerView rvRecommend,
      androidx.constraintlayout.widget.ConstraintLayout clHomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvRecommend = rvRecommend;
    this.clHomeContent = clHomeContent;
  }

  @NonNull
  public static FragmentRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentRecommendLayoutBinding) inflateInternal(inflater, R.layout.fragment_recommend_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentRecommendLayoutBinding bind(@NonNull View view) {
    // Binds an existing fragment_recommend_layout root, which also sets up the included title
    // bar's binding.
    return (FragmentRecommendLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend_layout);
  }
}
