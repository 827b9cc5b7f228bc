/*
 * Serves data binding for one layout of the main module, the leaderboard privacy popup, and
 * depends on no other mapper. A view is bound only when both the layout id and the root view's tag
 * match. getLayoutId does the tag-to-layout lookup the other way.
 */
package com.telroren.pimenton.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.main.databinding.WlPopupRankListTotalPrivacySettingBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the main module's binding layout (the leaderboard privacy sheet) to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No dependency mappers, so layouts of other modules are never resolved through this one.
    return new ArrayList<DataBinderMapper>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.wl_popup_rank_list_total_privacy_setting) {
      // Null signals that this mapper does not own the layout.
      return null;
    }
    final Object tag = view.getTag();
    // A null or different tag falls through to the exception, whose message carries the received
    // tag.
    if ("layout/wl_popup_rank_list_total_privacy_setting_0".equals(tag)) {
      return new WlPopupRankListTotalPrivacySettingBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for wl_popup_rank_list_total_privacy_setting is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layouts here, so nothing is bound from a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the answer for any other tag.
    return "layout/wl_popup_rank_list_total_privacy_setting_0".equals(tag)
        ? R.layout.wl_popup_rank_list_total_privacy_setting : 0;
  }
}
