/*
 * When the keyboard state is Opened and the input is flagged as focused, waits 150 ms and then
 * animates scrolling to the maximum offset. A null or non-Boolean focus value throws at the cast.
 */
package app.zennotra

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import app.compose.ui2.KeyboardState
import app.coroutines12.DelayHelper

private suspend fun ScrollOnOpenEffect(
    sheetState: MutableState<Any?>,
    scrollState: ScrollState,
    inputFocusedState: MutableState<Any?>
) {
    if (sheetState.value == KeyboardState.Opened && (inputFocusedState.value as Boolean)) {
        DelayHelper.delay(150L)
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
