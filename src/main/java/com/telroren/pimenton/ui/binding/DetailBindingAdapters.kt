package com.telroren.pimenton.ui.binding

import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import com.telroren.pimenton.ui.dpToPx

/** Clips a view to a rectangle with round corners of [radius] px. */
class RadiusOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}

/** "#RRGGBB" / "#AARRGGBB" (or a colour name) as a colour int. */
fun String.toColorValue(): Int = Color.parseColor(this)

/**
 * Rounds a view's corners: the view is clipped to a rounded outline whose radius is [radiusDp]
 * in dp (the common popup's card uses 12).
 */
@BindingAdapter("viewStyle")
fun applyViewStyle(view: View, radiusDp: Int) {
    view.outlineProvider = RadiusOutlineProvider(radiusDp.dpToPx())
    view.clipToOutline = true
}

/** The same rounding under the attribute names of other layouts. */
@BindingAdapter("viewRadius")
fun setViewRadius(view: View, radiusDp: Int) = applyViewStyle(view, radiusDp)

@BindingAdapter("intValue")
fun bindIntValue(view: View, radiusDp: Int) = applyViewStyle(view, radiusDp)

/** intValue for a value that may be absent: a number rounds the corners, null leaves the view. */
@BindingAdapter("value")
fun bindValue(view: View, value: Any?) {
    if (value is Number) {
        applyViewStyle(view, value.toInt())
    }
}

/** A drawable resource as background; Integer.MIN_VALUE (the list params' "unset") keeps the current one. */
@BindingAdapter("bindBackground")
fun bindBackground(view: View, background: Int) {
    if (background != Int.MIN_VALUE) {
        view.setBackgroundResource(background)
    }
}

/** A drawable resource as background; 0 (none given) keeps the current one. */
@BindingAdapter("backgroundRes")
fun setBackgroundRes(view: View, backgroundRes: Int) {
    if (backgroundRes != 0) {
        view.setBackgroundResource(backgroundRes)
    }
}
