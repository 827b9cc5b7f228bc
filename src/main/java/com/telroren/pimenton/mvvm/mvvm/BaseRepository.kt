package com.telroren.pimenton.mvvm.mvvm

import android.util.Log
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.mvvm.utils.showToast
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Base of the repositories: runs one remote call inside a coroutine and turns its failure into a
 * value. Status code 200 means success.
 */
open class BaseRepository {

    /**
     * The call's result, or null when it fails; a failure shows errorFallback as a toast when one
     * is given.
     */
    suspend fun <T> request(errorFallback: String? = null, block: suspend () -> T): T? {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "request failed", e)
            errorFallback?.showToast()
            null
        }
    }

    /**
     * The call's result paired with its status: (result, Status(200)) on success, (null, the
     * server's code and message) on an API error, (null, Status(-1, message)) on any other failure.
     */
    suspend fun <T> requestWithError(block: suspend () -> T): Pair<T?, ApiResult.Status> {
        return try {
            Pair(block(), ApiResult.Status(SUCCESS))
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            Pair(null, ApiResult.Status(e.code, e.message))
        } catch (e: Exception) {
            Pair(null, ApiResult.Status(-1, e.message))
        }
    }

    /**
     * The call's result; a failure is thrown to the caller.
     */
    suspend fun <T> execute(block: suspend () -> T): T = block()

    /**
     * Suspends until the stream's first item, and returns it; null when the stream fails or ends
     * empty. Cancelling the coroutine disposes the subscription.
     */
    suspend fun <T : Any> awaitRx(flowable: Flowable<T>): T? = awaitRx(flowable.toObservable())

    suspend fun <T : Any> awaitRx(observable: Observable<T>): T? = suspendCancellableCoroutine { cont ->
        val disposable: Disposable = observable.firstElement().subscribe(
            { cont.resume(it) },
            { e ->
                Log.w(TAG, "awaitRx failed", e)
                cont.resume(null)
            },
            { cont.resume(null) }
        )
        cont.invokeOnCancellation { disposable.dispose() }
    }

    companion object {
        const val SUCCESS = 200
        private const val TAG = "BaseRepository"
    }
}
