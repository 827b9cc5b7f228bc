/*
 * An inline text span that loads a remote picture into an AsyncSpanTextView and draws it as a
 * circle with a colored border. Its load() hands the URL and the request options to the inherited
 * loadImage.
 */
package com.telroren.pimenton.channel.ui

import com.bumptech.glide.request.RequestOptions
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.message.AsyncImageSpan
import com.telroren.pimenton.ui.image.BorderCircleTransformation
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

class AsyncCircleSpannable(private val url: String,
                           private val size: Int,
                           private val borderWidth: Int,
                           private val borderColor: Int,
                           textView: AsyncSpanTextView) : AsyncImageSpan(textView) {


    override fun load() {
        // The image is requested as a size×size square. The same gray circle drawable is shown
        // while the image loads and again if the load fails.
        loadImage(url, RequestOptions()
                .override(size, size)
                .centerCrop()
                .transform(BorderCircleTransformation(borderColor, borderWidth))
                .placeholder(R.mipmap.wl_icon_default_gray_circle)
                .error(R.mipmap.wl_icon_default_gray_circle))
    }
}
