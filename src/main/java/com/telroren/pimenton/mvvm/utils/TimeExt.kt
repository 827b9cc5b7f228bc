package com.telroren.pimenton.mvvm.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats this epoch-millisecond time as "yyyy-MM-dd HH:mm" in the device's time zone.
 */
fun Long.formatTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(this))
