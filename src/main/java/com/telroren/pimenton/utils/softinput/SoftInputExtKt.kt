/*
 * Extension functions that report, show and hide the soft keyboard through window insets and
 * InputMethodManager. Fragment versions delegate to the host activity via requireActivity, which
 * throws when the fragment is not attached. Showing on an EditText first makes it focusable and
 * focused. It then either uses the insets controller directly or waits 300 ms and asks
 * InputMethodManager instead.
 */
package com.telroren.pimenton.utils.softinput

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * @return 当前Activity是否有软键盘 true表示打开
 * @receiver Activity
 */
fun Activity.hasSoftInput(): Boolean {
    // Returns false when root insets are null, for example before the decor view is attached.
    return ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
}

/**
 * @return 当前Fragment是否有软键盘 true表示打开
 * @receiver Fragment
 */
fun Fragment.hasSoftInput(): Boolean {
    return requireActivity().hasSoftInput()
}

/**
 * @return 当前Activity软键盘高度
 * @receiver Activity
 */
fun Activity.getSoftInputHeight(): Int {
    // The IME bottom inset is the keyboard height; it yields 0 when the keyboard is hidden or
    // insets are unavailable.
    return ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
}

/**
 * @return 当前Fragment软键盘高度
 * @receiver Fragment
 */
fun Fragment.getSoftInputHeight(): Int {
    return requireActivity().getSoftInputHeight()
}

fun Activity.hideSoftInput() {
    val focus = currentFocus
    if (focus != null) {
        //有焦点时
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view supplies the window token that InputMethodManager needs to find the
        // window.
        inputManager.hideSoftInputFromWindow(focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    } else {
        //无焦点的情况
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
    }
}

fun Fragment.hideSoftInput() {
    requireActivity().hideSoftInput()
}

fun EditText.showSoftInput() {
    // Focusability is set before requestFocus, because an unfocusable view cannot take focus.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    if (this.isWindowAttached()) {
        val windowInsetsController = ViewCompat.getWindowInsetsController(this)
        windowInsetsController?.show(WindowInsetsCompat.Type.ime())
    } else {
        // EditText依附的Window未attach时，延时用InputMethodManager弹出软键盘
        this.postDelayed({
            showSoftInputNow()
        }, 300L)
    }
}

fun EditText.hideSoftInput() {
    val windowInsetsController = ViewCompat.getWindowInsetsController(this)
    windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
}

private fun EditText.showSoftInputNow() {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 requests a normal show with no extra options.
    inputManager.showSoftInput(this, 0)
}

/**
 * True while the view is attached to a window, so the window's insets controller can show the IME.
 */
fun View.isWindowAttached(): Boolean = ViewCompat.isAttachedToWindow(this)
