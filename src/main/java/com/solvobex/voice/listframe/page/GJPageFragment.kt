/*
 * Builds a tabbed pager screen on top of a list-framework fragment. onCreateView inflates
 * layoutId, either through data binding or directly. onViewCreated then creates the view model,
 * runs the base setup and wires together the ViewPager, TabLayout and adapter that the subclass
 * supplies. Pull-to-refresh from the refresh plugin set up in buildFragmentConfig reaches
 * refresh(mode, origin), which passes the mode to whichever child page the adapter currently
 * tracks.
 */
package com.solvobex.voice.listframe.page

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solvobex.voice.listframe.LoadingStatusView
import com.solvobex.voice.listframe.RefreshSvgaHeader
import com.google.android.material.tabs.TabLayout
import com.telroren.listframe.BaseFeatureConfigFragment
import com.telroren.listframe.BaseListPresenter
import com.telroren.listframe.ListView
import com.telroren.listframe.PluginHost
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.wtp.log.LoggerFacade

/**
 * Hosts a ViewPager with tabs. The list-view callbacks below do nothing here; only refresh(mode, origin) is
 * passed on to the current child page.
 */
abstract class GJPageFragment<E : BaseViewModel, T : ViewDataBinding, D : GJPageFragmentAdapter<*>> :
    BaseFeatureConfigFragment<BaseListPresenter<*>>(), ListView {
    /**
     * Assigned only when isViewDataBinding() returns true. When a subclass turns data binding off,
     * check isBindingInit() before reading this, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    lateinit var viewModel: E

    /**
     * Stays null until initViews runs, so a refresh that arrives earlier is not forwarded to any
     * page.
     */
    protected var mAdapter: D? = null
    protected lateinit var mViewPager: ViewPager
    protected lateinit var mTabLayout: TabLayout

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View
        if (isViewDataBinding()) {
            // Passing false for attachToRoot leaves it to the fragment container to attach the
            // returned view.
            binding = DataBindingUtil.inflate(inflater, layoutId, group, false)
            rootView = binding.root
        } else {
            rootView = inflater.inflate(layoutId, group, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is created before super.onViewCreated, so viewModel is already set while
        // the base setup runs.
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
        lifeDone(doneEvent())
        initViews(view)
        initData()
    }

    abstract fun createViewModel(): E

    protected open fun initViewModel() {
        viewModel = createViewModel()
    }

    /**
     * Registers an empty observer. Any exception is logged instead of thrown, so initViews and
     * initData still run.
     */
    private fun lifeDone(eventStr: String) {
        try {
            lifecycle.addObserver(object : LifecycleObserver {})
        } catch (e: Exception) {
            LoggerFacade.logDebugWithThrowable(
                "BaseFragment",
                "BaseFragment_lifeDone_err",
                e
            )
        }
    }

    open fun doneEvent(): String {
        return ""
    }

    fun isBindingInit(): Boolean {
        return this::binding.isInitialized
    }

    override fun initViews(view: View) {
        // The pager and tabs must exist before the adapter is attached. setupWithViewPager comes
        // last because it builds the tabs from the adapter that is already set.
        mViewPager = createViewPager(view)
        mTabLayout = createTabLayout(view)
        mAdapter = createAdapter()
        mViewPager.adapter = mAdapter
        mTabLayout.setupWithViewPager(mViewPager)
    }

    protected open fun initData() {}

    protected open fun isViewDataBinding(): Boolean {
        return true
    }

    override fun buildFragmentConfig(savedInstanceState: Bundle?): PluginHost.Builder? {
        // This fragment is the refresh listener, so pull-to-refresh ends up in refresh(mode, origin).
        val rfp = createDataFeature().setRefreshHeader(RefreshSvgaHeader(getHostContext())).build()
        rfp.setRefreshListener(this)
        // The status plugin shows loading states through a LoadingStatusView, alongside the
        // refresh plugin.
        val sp = createStatusFeature().setLoadingStatusView(LoadingStatusView()).build()
        return PluginHost.Builder()
            .setRefreshPlugin(rfp)
            .setStatusPlugin(sp)
    }

    override fun createPresenter(): BaseListPresenter<*> {
        return BaseListPresenter(this)
    }

    /**
     * Returns a new empty list on each call, so nothing is kept here between calls.
     */
    override fun getDataSource(): MutableList<LineItem<out Parcelable, out BaseLineEvent>> {
        return ArrayList()
    }

    protected abstract fun createViewPager(view: View): ViewPager

    protected abstract fun createTabLayout(view: View): TabLayout

    protected abstract fun createAdapter(): D

    override fun flushToData(
        data: MutableList<Any?>?,
        refreshMode: RefreshListener.RefreshMode?
    ) {
    }

    override fun onSuccess(
        listData: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?,
        refreshMode: RefreshListener.RefreshMode?
    ) {
    }

    override fun refresh(refreshMode: RefreshListener.RefreshMode?) {}

    override fun refresh(
        refreshMode: RefreshListener.RefreshMode?,
        refreshOrigin: RefreshListener.RefreshOrigin?
    ) {
        // The base refresh runs first. Forwarding is skipped when no page is selected yet or when
        // the current page does not implement IPagerRefreshListener.
        super.refresh(refreshMode, refreshOrigin)
        mAdapter?.getChildPageView()?.onParentRefresh(refreshMode)
    }

    override fun removeAndNotify(item: LineItem<out Parcelable, out BaseLineEvent>?) {
    }

    override fun insert(`object`: LineItem<out Parcelable, out BaseLineEvent>?, position: Int) {
    }

    override fun insertAndNotify(item: LineItem<out Parcelable, out BaseLineEvent>, position: Int) {
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
    }

    override fun onError(errorMsg: String?, code: Int, refreshMode: RefreshListener.RefreshMode?) {
    }

    fun endRefresh(): Boolean {
        // Passes an empty list to endRefreshAll and returns its result.
        return super.endRefreshAll(ArrayList<Any?>())
    }
}
