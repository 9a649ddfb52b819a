package callback

import kotlinx.coroutines.CompletableDeferred

/**
 * One-shot result handed from a callback-based request (such as a permission request) to a
 * suspending caller: the first onSuccess or onError wins, later calls are ignored.
 */
class ResultCallback<T> {

    private val result = CompletableDeferred<T>()

    fun onSuccess(value: T) {
        result.complete(value)
    }

    fun onError(error: Throwable) {
        result.completeExceptionally(error)
    }

    /** Suspends until onSuccess or onError; an error is rethrown here. */
    suspend fun awaitCallback(): T = result.await()
}
