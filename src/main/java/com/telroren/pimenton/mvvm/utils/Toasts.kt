package com.telroren.pimenton.mvvm.utils

/**
 * The call form showToast("...") of String.showToast().
 */
fun showToast(message: String) = message.showToast()
