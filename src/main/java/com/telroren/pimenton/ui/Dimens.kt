package com.telroren.pimenton.ui

import android.content.res.Resources

/** dp to px with the screen's density. */
fun Number.dpToPx(): Float = toFloat() * Resources.getSystem().displayMetrics.density

fun Number.dpToPxFloat(): Float = dpToPx()
