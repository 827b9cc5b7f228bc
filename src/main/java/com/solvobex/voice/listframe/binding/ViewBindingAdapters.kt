/*
 * Data-binding adapters that apply layout attributes to plain Views and to a few custom widgets:
 * size, bottom margin, selection, background color, rounded outline clipping, a GradientDrawable
 * background shape, tag image rows and avatar lists. Most adapters first return when UiUtils
 * reports the view's context dead. The margin, callback, avatar-layout and background-color
 * adapters skip that check. Dimension attributes are mostly taken in dp and turned into pixels,
 * through dpToPx, dpToPxFloat or SizeUtils.dp2px. Color strings go through toColorValue.
 */
package com.solvobex.voice.listframe.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.telroren.pimenton.mvvm.utils.loadImage
import com.telroren.pimenton.mvvm.widget.AvatarLayout
import com.telroren.pimenton.ui.binding.RadiusOutlineProvider
import com.telroren.pimenton.ui.binding.toColorValue
import com.telroren.pimenton.ui.dpToPx
import com.telroren.pimenton.ui.dpToPxFloat
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.pimenton.ui.widgets.LoopScrollAvatar
import com.telroren.wtp.log.LoggerFacade

/**
 * listItem View 宽度
 */
@BindingAdapter("set_view_width")
fun setListItemWidth(view: View, width: Int?) {
    if (UiUtils.isContextDead(view.context)) {
        return
    }
    // A null width becomes 0. It is written into the existing params object without assigning
    // layoutParams again.
    view.layoutParams.width = width ?: 0
}

/**
 * 设置带圆角的阴影
 */
@BindingAdapter("set_shadows_radius")
fun setShadowsRadius(view: View, radius: Int) {
    if (UiUtils.isContextDead(view.context)) {
        return
    }
    // The dp radius becomes pixels for the outline, and clipToOutline makes the view's drawing
    // clip to those rounded corners.
    view.outlineProvider = RadiusOutlineProvider(radius.dpToPx())
    view.clipToOutline = true
}

@BindingAdapter("onBindView")
fun onBindView(view: View, bindView: () -> Unit) {
    // The view argument is ignored; the lambda simply runs each time binding evaluates the
    // attribute, with no dead-context check.
    bindView.invoke()

}

/**
 * listItem View 高度
 */
@BindingAdapter("set_view_height")
fun setListItemHeight(view: View, height: Int?) {
    if (UiUtils.isContextDead(view.context)) {
        return
    }
    view.layoutParams.height = height ?: 0
}

/**
 * 设置 View 底部外边距
 */
@BindingAdapter(value = ["set_view_margin_bottom"])
fun setMarginBottom(view: View, marginFloat: Int?) {
    marginFloat?.let {
        // Both null and Int.MIN_VALUE mean "leave the margin alone". The value is used as raw
        // pixels, and only views whose params are MarginLayoutParams change. Any exception is
        // logged instead of thrown.
        if (marginFloat == Int.MIN_VALUE){
            return
        }
        try {
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = marginFloat
                view.layoutParams = params
            }
        }catch (e : java.lang.Exception){
            LoggerFacade.error("setMarginBottom", e)
        }

    }
}

/**
 * 设置 Tag 标签（目前用于圆角背景 Tag，因为渐变背景需要一个背景 ImageView 存在）
 */
@BindingAdapter("set_room_tags")
fun setRoomTags(viewGroup: ViewGroup, list: List<String>) {
    if (UiUtils.isContextDead(viewGroup.context)) {
        return
    }
    // Old children are cleared first so that rebinding replaces the tags rather than appending.
    // Each string then becomes a 16dp-high, wrap-width ImageView with a 10dp right margin, and an
    // empty list leaves the group empty.
    viewGroup.removeAllViews()
    if (list.isNotEmpty()) {
        for (icon in list) {
            val iv = ImageView(viewGroup.context)
            val layoutParamsIv = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 16.dpToPx().toInt())
            layoutParamsIv.rightMargin = 10.dpToPx().toInt()
            iv.layoutParams = layoutParamsIv
            iv.loadImage(icon)
            viewGroup.addView(iv)
        }
    }
}

@BindingAdapter(value = ["set_avatar_loop", "set_avatar_loop_size", "set_avatar_loop_marge", "set_avatar_loop_data"], requireAll = false)
fun setLoopAvatar(view: LoopScrollAvatar, loopState: Int = 1, avatarSize: Int = 0, marge: Int = -(4.dpToPx()).toInt(), data: ArrayList<String> = arrayListOf()) {
    // 空实现
}

/**
 * 设置 ImageView 选中状态
 */
@BindingAdapter("set_view_select")
fun setImageSelect(view: View, isSelect: Int) {
    if (UiUtils.isContextDead(view.context)) {
        return
    }
    // Only 1 selects; 0 or any other number deselects.
    view.isSelected = isSelect == 1
}

/**
 * 设置头像列表布局
 */
@BindingAdapter(value = ["set_strokeWidth", "set_strokeColor", "set_twoMargin", "set_isLevel", "set_viewDataList", "set_isAdd", "set_max_seat"], requireAll = false)
fun setHomeAvatarLayout(view: AvatarLayout, strokeWidth: Float = 1.dpToPx(), strokeColor: String?, twoMargin: Int?, isLevel: Boolean = false, viewDataList: List<String>? = arrayListOf(), isAdd: Boolean = true, max :Int) {
    // A null stroke color falls back to #E2E2E2. A null twoMargin falls back to 4 before it goes
    // through SizeUtils.dp2px and is negated.
    view.setStrokeColor(strokeColor ?: "#E2E2E2")
    // When the attribute is unset, the default of 1dp converted to pixels is used.
    view.setStrokeWidth(strokeWidth)
    view.setLevel(isLevel)
    // isLevel goes both to setLevel and into setAvatarList. The overlap margin is passed negated,
    // so twoMargin 6 gives -dp2px(6f).
    view.setAvatarList(viewDataList, isAdd, max, -SizeUtils.dp2px((twoMargin ?: 4).toFloat()), isLevel)

}
    /**
     * 设置 View 背景颜色
     */
@BindingAdapter("set_view_bg_color")
fun setViewBgColor(view: View, color: Int) {
    // The value is used directly as a color int, with no dead-context check.
    view.setBackgroundColor(color)
}

/**
 * 设置 View 背景形状(圆角 边框 背景 色值)
 *
 * @param view           [View]
 * @param radius         圆角半径
 * @param topLeftRadius  左上圆角 -- 半径 （和 radius 互斥）
 * @param topRightRadius 右上圆角 -- 半径 （和 radius 互斥）
 * @param bottomLeftRadius 左下圆角 -- 半径 （和 radius 互斥）
 * @param bottomRightRadius 右下圆角 -- 半径 （和 radius 互斥）
 * @param color          背景色
 * @param strokeWidth    边框粗细
 * @param strokeColor    边框色
 *
 */
@BindingAdapter(
    value = ["set_shape_radius", "set_shape_topLeftRadius", "set_shape_topRightRadius", "set_shape_bottomLeftRadius", "set_shape_bottomRightRadius", "set_shape_color", "set_shape_stroke_width", "set_shape_stroke_color"],
    requireAll = false
)
fun setViewShape(
        view: View,
        radius: Float? = null,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        color: String? = null,
        strokeWidth: Float? = null,
        strokeColor: String? = null
) {
    if (UiUtils.isContextDead(view.context)) return
    val shape = GradientDrawable()
    // A non-null radius overrides all four per-corner values. cornerRadii takes eight numbers as
    // x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so each corner is
    // repeated and bottom-right comes before bottom-left. For example, radius 8 gives eight copies
    // of 8dp in pixels.
    shape.cornerRadii = radius?.let {
        val tempRadius = it.dpToPxFloat()
        floatArrayOf(tempRadius,tempRadius,tempRadius,tempRadius,tempRadius,tempRadius,tempRadius,tempRadius)
    } ?: floatArrayOf(
            topLeftRadius.dpToPxFloat(),
            topLeftRadius.dpToPxFloat(),
            topRightRadius.dpToPxFloat(),
            topRightRadius.dpToPxFloat(),
            bottomRightRadius.dpToPxFloat(),
            bottomRightRadius.dpToPxFloat(),
            bottomLeftRadius.dpToPxFloat(),
            bottomLeftRadius.dpToPxFloat())
    // With a null color no fill is set on the shape.
    color?.let { shape.setColor(it.toColorValue()) }
    // A stroke is drawn only when both width and color are given. The pixel width is truncated, so
    // 0.5dp at density 3 gives 1.5 and then 1.
    if (strokeWidth != null && strokeColor != null) {
        shape.setStroke(strokeWidth.dpToPxFloat().toInt(), strokeColor.toColorValue())
    }
    // A new drawable is built on every bind and replaces whatever background the view had.
    view.background = shape
}
