/*
 * Binds one list line whose view object carries nested lines into a horizontal strip. onBindView
 * casts the holder's root view to a RecyclerView and gives it a horizontal LinearLayoutManager on
 * the first bind. It then hands the nested lines to setAdapterData.
 */
package com.solvobex.voice.listframe.component

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvobex.voice.listframe.binding.setAdapterData
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseListLineComponent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.BindingViewHolder
import com.telroren.listframe.component.LineItem

/**
 * A list line that shows its own lines side by side in a horizontal RecyclerView
 * (list_component_horizontal_recyclerview).
 */
class HorizontalListComponent(item: LineItem<ViewObject, BaseLineEvent>, lineIndex: Int) :
    BaseListLineComponent<HorizontalListComponent.ViewHolder, HorizontalListComponent.ViewObject, BaseLineEvent>(item, lineIndex) {

    /**
     * Its item view is the RecyclerView itself, as onBindView's cast requires.
     */
    class ViewHolder(context: Context, layoutResId: Int, parent: ViewGroup, useDataBinding: Boolean) :
        BindingViewHolder(context, layoutResId, parent, useDataBinding)

    class ViewObject : BaseViewObject() {
        /**
         * Starts empty, and onBindView passes it as it stands to setAdapterData.
         */
        val lines = ArrayList<LineItem<out Parcelable?, out BaseLineEvent?>>()
    }

    override fun onBindView(holder: ViewHolder) {
        val recyclerView = holder.itemView as RecyclerView
        // Holders are reused, so each RecyclerView gets its manager only once, and a later bind
        // keeps the existing one.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
        setAdapterData(recyclerView, viewObject.lines)
    }
}
