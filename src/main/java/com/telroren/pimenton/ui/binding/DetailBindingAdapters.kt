package com.telroren.pimenton.ui.binding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

/**
 * Rounds a view's corners: the view is clipped to a rounded outline whose radius is [radiusDp]
 * in dp (used as `app:viewStyle="@{12}"` on the common popup's card).
 */
@BindingAdapter("viewStyle")
fun applyViewStyle(view: View, radiusDp: Int) {
    val radius = radiusDp * view.resources.displayMetrics.density
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
    }
    view.clipToOutline = true
}
