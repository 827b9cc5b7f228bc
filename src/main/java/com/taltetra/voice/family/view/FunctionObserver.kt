/*
 * Adapts a function into a LiveData Observer that passes each value to it, so that a new wrapper
 * around the same function matches an earlier one.
 */
package com.taltetra.voice.family.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality and hash follow the wrapped function.
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that also implements FunctionAdapter can be equal to this one, not only
            // another FunctionObserver.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares, so equal wrappers always give equal hash
        // codes.
        return getFunctionDelegate().hashCode()
    }
}
