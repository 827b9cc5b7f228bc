/*
 * Checks that a pager page built on GJPageFragment passes a parent refresh only to the child page
 * on screen. Page adds a ViewPager and a TabLayout to the root of its layout and fills them from a
 * Pages adapter that holds two Child fragments; each Child logs every bind, show, hide and
 * parent-refresh call as a string. The test adds Page to an activity, idles the main looper,
 * refreshes, switches to the second tab and refreshes again, then compares each child's log.
 * ListFrameTest.installTestComponents runs first, so the context provider and component table
 * exist before the fragment is created.
 */
package com.solvobex.voice.listframe.page

import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telroren.listframe.ListFrameTest
import com.telroren.listframe.R
import com.telroren.listframe.RefreshListener.RefreshMode
import com.telroren.listframe.RefreshListener.RefreshOrigin
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.feature.RefreshLayoutFeature
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GJPageFragmentTest {

    /** A child page that records what its parent tells it. */
    class Child : Fragment(), IPagerRefreshListener {
        /**
         * Grows in call order, and the test compares whole lists, so an extra, missing or
         * reordered call from the parent fails it.
         */
        val calls = ArrayList<String>()
        override fun bindRefreshFeature(refreshFeature: MultiRefreshFeature?) {
            // A null feature is logged as "bind null", so a bind without a feature cannot pass as
            // "bind".
            calls.add(if (refreshFeature != null) "bind" else "bind null")
        }
        override fun onPageShow() { calls.add("show") }
        override fun onPageHide() { calls.add("hide") }
        /**
         * The mode's enum name is part of the string, e.g. "refresh REPLACE_ALL", and the test
         * matches it exactly.
         */
        override fun onParentRefresh(refreshMode: RefreshMode?) { calls.add("refresh $refreshMode") }
    }

    class Pages(fm: FragmentManager, feature: RefreshLayoutFeature) : GJPageFragmentAdapter<String>(fm, feature) {
        /**
         * Created once per adapter and returned by getItem, so page.adapter.children holds the
         * same fragments the pager shows.
         */
        val children = arrayOf(Child(), Child())

        init {
            // Two titles give two tabs, which the test checks through tabCount; getPageTitle reads
            // each title back through getItemData.
            replaceAndNotify(mutableListOf("rooms", "users"))
        }

        /**
         * Only positions 0 and 1 exist; any other position throws.
         */
        override fun getItem(position: Int): Fragment = children[position]

        override fun getPageTitle(position: Int): CharSequence? = getItemData(position)
    }

    class Page : GJPageFragment<BaseViewModel, ViewDataBinding, Pages>() {
        /**
         * Throws if the adapter has not been created, so read it only after the fragment is
         * attached.
         */
        val adapter get() = mAdapter!!
        val pager get() = mViewPager
        val tabs get() = mTabLayout

        override fun createViewModel() = BaseViewModel()
        override fun isViewDataBinding() = false
        override fun getLayoutId() = R.layout.base_fragment_rcv
        /**
         * The root of the inflated layout must be a ViewGroup or the cast throws; the pager's id
         * is generated at run time.
         */
        override fun createViewPager(view: View) =
            ViewPager(view.context).also { it.id = View.generateViewId(); (view as ViewGroup).addView(it) }
        override fun createTabLayout(view: View) = TabLayout(view.context).also { (view as ViewGroup).addView(it) }
        /**
         * The child FragmentManager keeps the pages under this fragment, and dataFeature is the
         * adapter's refresh feature.
         */
        override fun createAdapter() = Pages(childFragmentManager, dataFeature)
        override fun loadData(mode: RefreshMode?) {}

        // List calls a pager page does not take.
        override fun setData(items: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?, mode: RefreshMode?) {}
        override fun setEnabled(enable: Boolean) {}
        override fun showStatusText(text: String?, imageResId: Int, mode: RefreshMode?) {}
        override fun addItem(item: LineItem<out Parcelable, out BaseLineEvent>?) {}
        override fun insertItem(item: LineItem<out Parcelable, out BaseLineEvent>, index: Int) {}
        override fun updateItem(item: LineItem<out Parcelable, out BaseLineEvent>?, index: Int) {}
        override fun addAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {}
        override fun removeAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {}
    }

    @Test
    fun parentRefreshReachesTheCurrentTabOnly() {
        ListFrameTest.installTestComponents()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Runs the work posted to the main looper during the commit, so the tabs and pages are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val (first, second) = page.adapter.children
        assertEquals(2, page.tabs.tabCount)
        assertNotNull(page.viewModel)

        // The first tab is current, so only the first child is bound, shown and then told of the
        // refresh, in that order.
        page.refresh(RefreshMode.REPLACE_ALL, RefreshOrigin.REFRESH_BY_USER)
        assertEquals(listOf("bind", "show", "refresh REPLACE_ALL"), first.calls)

        // Idling after the switch lets the page change reach both children before the next
        // refresh.
        page.pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        page.refresh(RefreshMode.ADD_TO_TAIL, RefreshOrigin.REFRESH_BY_USER)
        // The first child's last call is its hide, so it gets no ADD_TO_TAIL refresh; the second
        // child's log follows the same bind, show, refresh order.
        assertEquals("hide", first.calls.last())
        assertEquals(listOf("bind", "show", "refresh ADD_TO_TAIL"), second.calls)
    }
}
