/*
 * Suspends the calling coroutine briefly, then moves focus to the given requester.
 */
package lansaria.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun DelayedRefresh(focusRequester: FocusRequester) {
    delay(300) // Задержка в 300 мс
    focusRequester.requestFocus()
}
