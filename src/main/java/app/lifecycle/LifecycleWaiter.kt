package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Позволяет ожидать состояние жизненного цикла [Lifecycle].
 */
internal object LifecycleWaiter {

    /**
     * Ожидаем, пока стейт жизненного цикла [Lifecycle] станет хотя бы [Lifecycle.State.STARTED].
     *
     * В случае отмены этой корутины наблюдатель разрегистрируется в Lifecycle.
     *
     * @param lifecycle - жизненный цикл, у которого нужно спросить состояние
     */
    suspend fun awaitAtLeastStarted(
        lifecycle: Lifecycle
    ) {
        // Throws ClassCastException for any Lifecycle that is not a LifecycleRegistry.
        if ((lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        // Held outside the suspend block so that finally can remove it whether the wait resumes,
        // fails or is cancelled.
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                observer = ResumeOnStartObserver(continuation)
                lifecycle.addObserver(observer!!)
            }
        } finally {
            // Stays null if suspension never registered an observer, so nothing is removed then.
            observer?.let(lifecycle::removeObserver)
        }
    }
}
