package com.telroren.pimenton.mvvm.utils

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

private val imageClient by lazy { OkHttpClient() }
private val imageExecutor by lazy { Executors.newFixedThreadPool(2) }
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private const val TAG = "ImageExt"

/**
 * Shows the image at url in this view, fetched in the background. The view is cleared at once; a
 * result that arrives after the view was given another url is dropped. An empty url, a failed
 * fetch or undecodable data leaves the view empty.
 */
fun ImageView.loadImage(url: String?) {
    tag = url
    setImageDrawable(null)
    if (url.isNullOrEmpty()) {
        return
    }
    imageExecutor.execute {
        val bitmap = try {
            imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val bytes = response.body?.bytes()
                if (response.isSuccessful && bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
            }
        } catch (e: Exception) {
            Log.w(TAG, "loadImage failed: $url", e)
            null
        }
        if (bitmap != null) {
            mainHandler.post {
                if (tag == url) {
                    setImageBitmap(bitmap)
                }
            }
        }
    }
}
