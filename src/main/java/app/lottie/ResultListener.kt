package app.lottie

import com.airbnb.lottie.LottieListener
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the received value (mode 0) or with the received error (any other mode).
 */
class ResultListener(
    val continuation: CancellableContinuation<Any?>,
    val mode: Int,
) : LottieListener<Any?> {

    /**
     * Completion is checked first, so a late or repeated callback never resumes the continuation
     * twice.
     */
    override fun onResult(result: Any?) {
        when (mode) {
            0 -> {
                if (!continuation.isCompleted) {
                    continuation.resumeWith(Result.success(result))
                }
            }
            else -> {
                // In error mode the result must be a Throwable.
                val error = result as Throwable?
                if (!continuation.isCompleted) {
                    continuation.resumeWith(Result.failure(error!!))
                }
            }
        }
    }
}
