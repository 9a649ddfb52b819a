/*
 * Suspends through a helper delay, then requests focus, so it can only be called from a coroutine.
 */
package app.ui.compose

import app.coroutines12.DelayHelper
import androidx.compose.ui.focus.FocusRequester

// Waits 300 ms before requesting focus.
suspend fun DelayedDismissLambda(focusRequester: FocusRequester) {
    DelayHelper.delay(300L)

    focusRequester.requestFocus()
}
