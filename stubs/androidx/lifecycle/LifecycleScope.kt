// Stand-in for lifecycleScope of androidx.lifecycle:lifecycle-runtime-ktx, which Maven does not serve
// here: a main-thread coroutine scope per lifecycle, cancelled when the lifecycle is destroyed.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

private val scopes = WeakHashMap<Lifecycle, CoroutineScope>()

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = lifecycle.coroutineScope

val Lifecycle.coroutineScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            if (currentState == Lifecycle.State.DESTROYED) {
                scope.cancel()
            } else {
                // Adds the observer on the calling thread; the library adds it from a coroutine on
                // the main dispatcher instead.
                addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            removeObserver(this)
                            scope.cancel()
                        }
                    }
                })
            }
            scope
        }
    }
