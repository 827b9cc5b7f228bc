/*
 * A dialog fragment built around one data-binding layout. Each time its view is created, it
 * inflates the layout, keeps the binding and runs the caller's init block on it, passing the popup
 * itself. On each start it sets whether a touch outside closes it and clears the window
 * background. It then hands the window's layout params to the caller's lambda and writes them
 * back.
 */
package com.telroren.pimenton.ui.pop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A popup of one binding layout: [windowParams] shapes its window, [init] wires the binding (with
 * the popup itself as argument) each time the view is made.
 */
open class BasePop<B : ViewDataBinding>(
    private val layoutId: Int,
    private val cancelableOutside: Boolean,
    private val windowParams: (WindowManager.LayoutParams) -> Unit,
    private val init: B.(BasePop<B>) -> Unit
) : DialogFragment() {

    /**
     * Stays null until the first onCreateView, and is replaced whenever the view is made again.
     */
    var binding: B? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This has to come before the dialog's content is set, which the fragment does with the
        // view returned below.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val b = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding = b
        b.init(this)
        return b.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // These are the window's own params object: the caller edits them in place, and
            // assigning them back is what applies the edits.
            val params = window.attributes
            windowParams(params)
            window.attributes = params
        }
    }

    fun show(manager: FragmentManager) {
        // The tag is the runtime class's simple name, so each subclass gets its own tag, and two
        // popups of one class share a tag.
        show(manager, javaClass.simpleName)
    }
}
