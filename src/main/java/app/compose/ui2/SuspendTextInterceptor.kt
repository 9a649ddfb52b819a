/*
 * Intercepts each start of a platform text input method and suspends until the caller's coroutine
 * is cancelled. nextHandler is never called.
 */
package app.compose.ui2

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.awaitCancellation

// Never returns normally: the call below has type Nothing.
@OptIn(ExperimentalComposeUiApi::class)
object SuspendTextInterceptor : PlatformTextInputInterceptor {
    override suspend fun interceptStartInputMethod(
        request: PlatformTextInputMethodRequest,
        nextHandler: PlatformTextInputSession,
    ): Nothing {
        // Cancellation ends the call with CancellationException, which is its only way out.
        awaitCancellation()
    }
}
