/*
 * Acts as a fragment lifecycle observer, and the caller must pass an object whose type matches
 * kind.
 */
package app.screen

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import closing.RxDisposableHolder
import kotlinx.coroutines.CancellableContinuation

// On destroy cancels the awaiting continuation or disposes the holder's subscription, depending on kind.
class LifecycleDisposer(
    private val continuation: Any,
    private val kind: Int,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            // Kinds 0 to 3 expect a coroutine continuation, and cancel(null) cancels it without a
            // specific cause.
            3, 2, 1, 0 -> {
                with(continuation as CancellableContinuation<*>) {
                    cancel(null)
                }
            } else -> {
                // Nulling the field after dispose makes a second destroy a no-op.
                with(continuation as RxDisposableHolder) {
                    disposables?.dispose()
                    disposables = null
                }
            }
        }
    }
}
