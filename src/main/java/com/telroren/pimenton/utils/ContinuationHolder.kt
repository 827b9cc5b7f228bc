/*
 * Keeps a coroutine continuation until it is cancelled, after which continuation returns null, so
 * callers must check for null before resuming.
 */
package com.telroren.pimenton.utils

import kotlinx.coroutines.CancellableContinuation

class ContinuationHolder<T>(continuation: CancellableContinuation<T>) {

    private var _continuation: CancellableContinuation<T>? = continuation
        private set

    val continuation
        get() = _continuation

    init {
        continuation.invokeOnCancellation {
            _continuation = null
        }
    }
}
