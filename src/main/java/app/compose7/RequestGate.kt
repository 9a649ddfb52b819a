/*
 * A mutex serializes submits: each one publishes a PendingResult holding its text, duration and
 * continuation, then suspends until that continuation is resumed. The finally block clears the
 * pending result on resume or cancellation, before the next waiting caller takes the lock.
 */
package app.compose7

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestGate {
    private val lock = Mutex()
    private val pendingResult = mutableStateOf<PendingResult?>(value = null)
    suspend fun submit(bufferedSource: String, durationValue: SnackbarDuration): Any =
        lock.withLock {
            try {
                return@withLock suspendCancellableCoroutine<Any> {
                    pendingResult.value = PendingResult(
                        text = bufferedSource,
                        actionLabel = null,
                        duration = durationValue,
                        continuation = it
                    )
                }
            } finally {
                pendingResult.value = null
            }
        }
}
