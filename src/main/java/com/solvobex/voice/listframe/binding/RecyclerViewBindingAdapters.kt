/*
 * Binds a list of `LineItem` rows to a RecyclerView. A null or empty list hides the view.
 * Otherwise change animations are turned off, and an existing `ListRcvAdapter` is refreshed
 * through `update`. If there is none, a new one is created from the view's context, cast to
 * Activity, and filled with `setData`. The view is then shown again.
 */
package com.solvobex.voice.listframe.binding

import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.telroren.listframe.adapter.ListRcvAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.ui.util.UiUtils

@BindingAdapter(value = ["set_recycle_adapter_data"])
fun setAdapterData(recyclerView: RecyclerView, viewDataList: List<LineItem<out Parcelable?, out BaseLineEvent?>>?) {
    if (UiUtils.isContextDead(recyclerView.context)) return
    // The early return leaves any previous adapter data in place and only hides the view.
    if (viewDataList == null || viewDataList.isEmpty()) {
        recyclerView.visibility = View.GONE
        return
    }
    val adapter = recyclerView.adapter
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // Reusing the adapter keeps the RecyclerView's scroll state across rebinds rather than
    // resetting it.
    if (adapter is ListRcvAdapter) {
        adapter.update(viewDataList)
    } else {
        val recyclerAdapter = ListRcvAdapter(recyclerView.context as Activity)
        recyclerAdapter.setData(viewDataList)
        recyclerView.adapter = recyclerAdapter
    }
    // Visibility is restored here because an earlier empty list may have set GONE.
    recyclerView.visibility = View.VISIBLE
}
