/*
 * Shows one snack bar at a time: showFor waits briefly and dismisses any visible snack bar, then,
 * holding the mutex, publishes data built from a continuation into Compose state and suspends
 * until that continuation resumes. The state is cleared afterwards.
 */
package alrazo.snackbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData

abstract class SnackBarHostState {

    private val mutex = Mutex()

    val data: ViennaBaseSnackBarData?
        get() = currentData.value

    private val currentData: MutableState<ViennaBaseSnackBarData?> =
        mutableStateOf(null)

    suspend fun <T> showFor(
        timeoutMillis: Long,
        createData: (Long, CancellableContinuation<T>) -> ViennaBaseSnackBarData,
    ): T {
        // A snack bar already on screen is dismissed before the new one is queued.
        data?.let {
            delay(500L)
            it.dismiss()
        }

        // The mutex makes a second showFor wait until the first one's continuation resumes or is
        // cancelled.
        return mutex.withLock {
            try {
                suspendCancellableCoroutine { continuation ->
                    this.currentData.value = createData(timeoutMillis, continuation)
                }
            } finally {
                // Runs on resume and on cancellation alike, so the published data is always
                // cleared.
                this.currentData.value = null
            }
        }
    }
}
