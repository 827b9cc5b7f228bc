/*
 * Pager adapter that holds the tab data and tracks the page currently shown. onPageSelected casts
 * the primary item to IPagerRefreshListener, hands it the shared MultiRefreshFeature and shows it.
 * onPageBefore resets the refresh mode and hides that page. The fragment reads getChildPageView to
 * forward refreshes.
 */
package com.solvobex.voice.listframe.page

import androidx.fragment.app.FragmentManager
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.feature.RefreshLayoutFeature
import com.telroren.pimenton.mvvm.mvvm.GetCurrentPagerAdapter

abstract class GJPageFragmentAdapter<T> : GetCurrentPagerAdapter {
  protected open var mTabDatas: MutableList<T> = ArrayList()

  /**
   * Null when the one-argument constructor is used, in which case pages receive null from
   * bindRefreshFeature.
   */
  protected var mRefreshFeature: MultiRefreshFeature? = null

  private var mPageView: IPagerRefreshListener? = null

  constructor(fm: FragmentManager) : super(fm)

  constructor(fm: FragmentManager, refreshFeature: RefreshLayoutFeature) : this(fm) {
    mRefreshFeature = MultiRefreshFeature(refreshFeature)
  }

  override fun onPageSelected() {
    // A page that does not implement IPagerRefreshListener yields null here, which also clears the
    // page tracked before it.
    mPageView = currentPrimaryItem as? IPagerRefreshListener
    if (mPageView != null) {
      mPageView?.let {
        it.bindRefreshFeature(mRefreshFeature)
        it.onPageShow()
      }
    }
  }

  override fun onPageBefore() {
    // The mode is reset to REPLACE_ALL before the next page is shown, so that page's next load
    // starts from a full replace.
    mRefreshFeature?.setRefreshMode(RefreshListener.RefreshMode.REPLACE_ALL)
    mPageView?.onPageHide()
  }

  fun getChildPageView(): IPagerRefreshListener? {
    return mPageView
  }

  fun getItemData(position: Int): T? {
    // An index outside the list returns null. For example, with three tabs, positions -1 and 3
    // give null.
    if (position < 0 || position >= mTabDatas.size) {
      return null
    }
    return mTabDatas[position]
  }

  /**
   * 替换数据列表，并且刷新页面
   */
  open fun replaceAndNotify(datas: MutableList<T>) {
    // The items are copied into the existing list, so later changes the caller makes to datas do
    // not change the tabs.
    mTabDatas.clear()
    mTabDatas.addAll(datas)
    notifyDataSetChanged()
  }

  override fun getCount(): Int {
    return mTabDatas.size
  }
}
