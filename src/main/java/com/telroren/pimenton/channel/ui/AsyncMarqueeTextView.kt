package com.telroren.pimenton.channel.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

/**
 * A one-line name whose image spans load after it is set, and which scrolls (marquee) when too
 * long, without needing the focus.
 */
class AsyncMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AsyncSpanTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean = true
}
