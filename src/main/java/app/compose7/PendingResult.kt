package app.compose7

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The message that RequestGate.submit shows while it waits: dismissing it or performing its action
 * resumes the waiting caller with the matching result.
 */
class PendingResult(
    val text: String,
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
    private val continuation: CancellableContinuation<Any>,
) : SnackbarData {
    override val message: String
        get() = text

    override fun performAction() {
        if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
    }

    override fun dismiss() {
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
}
