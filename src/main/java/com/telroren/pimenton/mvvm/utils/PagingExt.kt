package com.telroren.pimenton.mvvm.utils

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Pull-to-refresh reloads the paged list, and the pull ends when that load does; the list pages
 * by itself, so the layout's own load-more is off.
 */
fun SmartRefreshLayout.bindAdapter(adapter: PagingDataAdapter<*, *>) {
    setEnableLoadMore(false)
    setOnRefreshListener { adapter.refresh() }
    adapter.addLoadStateListener {
        if (it.refresh !is LoadState.Loading) {
            finishRefresh()
        }
    }
}
