package com.telroren.pimenton.mvvm.utils

import android.app.Activity
import android.widget.Toast
import com.telroren.wtp.util.ServiceLocator

/**
 * Shows this text as a short toast in the application context.
 */
fun String.showToast() {
    Toast.makeText(ServiceLocator.getContext(), this, Toast.LENGTH_SHORT).show()
}

/**
 * Shows a short toast from this activity.
 */
fun Activity.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
