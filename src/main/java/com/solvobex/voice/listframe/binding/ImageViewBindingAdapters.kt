/*
 * Holds data-binding adapters for image and text views. Most image adapters return early when the
 * view's context is dead. They then choose a fallback placeholder resource and hand the URL to an
 * `ImageLoader2` variant that decides the shape: plain, auto, radius, no-angle or corner. The
 * background adapters build rounded drawables from dimension resources, only for visible views,
 * and log any failure instead of throwing. The text adapters set the text, and `set_tv_text` also
 * toggles visibility by whether the text is blank.
 */
package com.solvobex.voice.listframe.binding

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.solvobex.voice.listframe.R
import com.telroren.pimenton.ui.image.GlideRoundTransform
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.wtp.log.LoggerFacade
import com.telroren.wtp.util.ServiceLocator

/**
 * Log tag used when `setImageResource` fails.
 */
const val TAG = "ImageViewBindingAdapters"

@BindingAdapter(value = ["set_image_load_uri", "set_image_load_placeHolder"], requireAll = false)
fun loadImage(view: ImageView, uri: String?, placeholder: Int = R.mipmap.wl_icon_default_gray) {
    if(UiUtils.isContextDead(view.context)) return
    // Int.MIN_VALUE, or the 0 data binding passes for an unbound attribute, counts as "no
    // placeholder given" and is replaced by the default gray icon.
    val placeHolderReal = if(placeholder == Int.MIN_VALUE || placeholder == 0) R.mipmap.wl_icon_default_gray else placeholder
    ImageLoader2.loadImage(view.context,uri,view,placeHolderReal)
}

@BindingAdapter("set_image_auto_load_uri")
fun loadAutoImage(view: ImageView, uri: String?) {
    if(UiUtils.isContextDead(view.context)) return
    ImageLoader2.loadAutoImage(uri,view)
}

/**
 * Unlike most adapters here, this one has no dead-context check. A null URL is passed on as an
 * empty string, and the radius defaults to 5f.
 */
@BindingAdapter(value = ["set_image_round", "set_image_radius","set_image_default"], requireAll = false)
fun loadImageRadius(view: ImageView, imageUrl: String?, radius: Float = 5f, defResId: Int = R.mipmap.ic_list_room_cover_default) {
    ImageLoader2.loadRadiusImage(view.context, imageUrl ?: "", radius,  defResId, view)
}

@BindingAdapter(value = ["set_load_image_no_default"])
fun loadImageNoDefault(view: ImageView, uri: String?) {
    if(UiUtils.isContextDead(view.context)) return
    ImageLoader2.loadImageNoDefault(view.context,uri,view)
}

@BindingAdapter(value = ["set_image_circle", "set_image_circle_default"], requireAll = false)
fun setImageCircle(
    view: ImageView,
    imageUrl: String?,
    defResId: Int?
) {
    if(UiUtils.isContextDead(view.context)) return
    // A null default resource falls back to the gray icon.
    ImageLoader2.loadImageNoAngle(imageUrl,view,defResId?:R.mipmap.wl_icon_default_gray)
}

/**
 * With `requireAll` true, this adapter runs only when all four attributes are bound.
 */
@BindingAdapter(
    "set_image_radius_and_place",
    "set_image_default_radius_and_place",
    "set_radius", "set_radiusPlace",
    requireAll = true
)
fun setImageAngleAnd(
    view: ImageView,
    imageUrl: String?,
    defResId: Int,
    radius: Int,
    visibility: Int
) {
    // The fifth value is compared with 0, the value of `View.VISIBLE`. Only then are just the top
    // corners rounded; any other value, such as 8 for `GONE`, rounds all corners.
    if (visibility == 0) {
        ImageLoader2.loadCornerImage(
            view.context,
            imageUrl,
            defResId,
            view,
            radius,
            GlideRoundTransform.CornerType.TOP
        )
    } else {
        ImageLoader2.loadCornerImage(
            view.context,
            imageUrl,
            defResId,
            view,
            radius,
            GlideRoundTransform.CornerType.ALL
        )
    }
}

@BindingAdapter(
    value = ["load_round_image_uri", "load_round_image_default"],
    requireAll = false
)
fun loadRoundImage(view: ImageView, imageUrl: String?, defResId: Int?) {
    if(UiUtils.isContextDead(view.context)) return
    // Both Int.MIN_VALUE and null end up as the gray circle icon; the corner radius is fixed at
    // 8f.
    val temp = if(defResId == Int.MIN_VALUE)  R.mipmap.wl_icon_default_gray_circle else defResId
    ImageLoader2.loadRadiusImage(view.context,imageUrl,8f,temp?:R.mipmap.wl_icon_default_gray_circle,view)
}


/**
 * templateId 从 set_temp 传入的 Bundle 中读取，默认值为 2；
 * 目前无论 templateId 为何值都使用 icon_pk 作为占位图
 */

@BindingAdapter(value = ["set_image_load_uri_temp", "set_temp"], requireAll = false)
fun loadImageWithTemp(view: ImageView, uri: String?, temp: Bundle?) {
    if(UiUtils.isContextDead(view.context)) return
    var iconDef = R.mipmap.icon_pk

    if (temp != null && temp.getInt("templateId", 2) == 7){
    }

    ImageLoader2.loadImage(view.context,uri,view,iconDef)
}


@BindingAdapter(
    value = ["set_image_round_no_radius", "set_image_round_no_radius_default"],
    requireAll = false
)
fun setImageNoAngle(
    view: ImageView,
    imageUrl: String?,
    defResId: Int?
) {
    if(UiUtils.isContextDead(view.context)) return
    // A blank or null URL clears the background. Otherwise the `boder_mic_head` drawable sits
    // behind the loaded image.
    if (imageUrl.isNullOrBlank()) {
        view.setBackgroundResource(0)
    } else {
        view.setBackgroundResource(R.drawable.boder_mic_head)
    }
    // With no default bound, `ic_home_slices` is used as the fallback.
    ImageLoader2.loadImageNoAngle(imageUrl,view,defResId?:R.mipmap.ic_home_slices)
}

@BindingAdapter(value = ["set_image_resource"])
fun setImageResource(view: ImageView, bg: Int) {
    if(UiUtils.isContextDead(view.context)) return
    // Int.MIN_VALUE means nothing to set, so the current image is left as it is.
    if(bg == Int.MIN_VALUE) return
    // Any exception from setting the resource is logged under TAG rather than rethrown.
    try {
        view.setImageResource(bg)
    } catch (e: Exception) {
        LoggerFacade.logWtfWithThrowable(TAG, "setImageResource", e)
    }
}
@BindingAdapter(value = ["set_ll_sp_bg"])
fun setLLShapeBackground(tv: LinearLayout, color: Int) {
    // Hidden or gone layouts are skipped. Their background is only built on a later rebind while
    // visible.
    if (tv.visibility != View.VISIBLE) {
        return
    }
    try {
        // The horizontal gradient runs from the bound color on the left to transparent on the
        // right.
        val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color,
            ContextCompat.getColor(ServiceLocator.contextProvider.getContext(), R.color.transparent)))
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, all `dp_15`.
        gd.cornerRadii = floatArrayOf(
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat()
        )
        tv.background = gd
    } catch (e: Throwable) {
        // Failures are logged with a message only, under the label "setTextViewBackground".
        LoggerFacade.logErrorMessage("setTextViewBackground", e.localizedMessage)
    }
}
@BindingAdapter("set_tv_sp_bg")
fun setShapeBackground(tv: TextView, color: Int) {
    // As with the layout variant, invisible text views keep their old background.
    if (tv.visibility != View.VISIBLE) {
        return
    }
    try {
        val r = RectShape()

        // The drawable is filled with the bound color.
        val drawable = PaintDrawable(color)
        drawable.paint.style = Paint.Style.FILL
        drawable.shape = r

        //设置背景框
        val gradientDrawable = drawable
        // `setCornerRadii` turns the drawable's shape into a rounded rect. The pairs give dp_6 at
        // top-left and bottom-right and dp_2 at top-right and bottom-left, so diagonal corners
        // match.
        gradientDrawable.setCornerRadii(floatArrayOf(
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_6)
                .toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_6)
                .toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_2)
                .toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_2)
                .toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_6)
                .toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_6)
                .toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_2)
                .toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_2)
                .toFloat()
        ))
        tv.background = gradientDrawable
    } catch (e: Throwable) {
        LoggerFacade.logErrorMessage("setTextViewBackground", e.localizedMessage)
    }

}

@BindingAdapter("set_tv_single_sp_bg")
fun setSingleShapeBackground(tv: TextView, color: Int) {
    // Only visible views are styled; others return unchanged.
    if (tv.visibility != View.VISIBLE) {
        return
    }
    try {
        val r = RectShape()

        val drawable = PaintDrawable(color)
        drawable.paint.style = Paint.Style.FILL
        drawable.shape = r

        //设置背景框
        val gradientDrawable = drawable
        // Only the third pair is non-zero, so just the bottom-right corner is rounded, by dp_8.
        gradientDrawable.setCornerRadii(floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_8)
                .toFloat(),
            ServiceLocator.contextProvider.getAppContext().resources.getDimensionPixelOffset(R.dimen.dp_8)
                .toFloat(),
            0f,
            0f
        ))
        tv.background = gradientDrawable
    } catch (e: Throwable) {
        LoggerFacade.logErrorMessage("setTextViewBackground", e.localizedMessage)
    }
}

@BindingAdapter(
    "set_tv_text"
)
fun setTextViewText(tv: TextView, text: CharSequence?) {

    // Null or blank text hides the view. For example, "   " sets GONE, yet the whitespace is still
    // assigned below.
    if(text.isNullOrBlank()){
        tv.visibility = View.GONE
    }else{
        tv.visibility = View.VISIBLE
    }
    tv.setText(text)
}

@BindingAdapter(
    "set_tv_text_test"
)
/**
 * An Int overload under a separate attribute. A null value shows as the text "null" via Kotlin's
 * nullable `toString`.
 */
fun setTextViewText(tv: TextView, tp: Int?) {

    tv.text = tp.toString()
}
