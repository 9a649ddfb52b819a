package app.zennotra

import androidx.compose.runtime.MutableState
import app.compose.ui2.KeyboardState
import app.compose6.ContentScrollState
import app.coroutines12.DelayHelper
import app.coroutines3.animateScrollTo

private suspend fun ScrollOnOpenEffect(
    sheetState: MutableState<Any?>,
    scrollState: ContentScrollState,
    inputFocusedState: MutableState<Any?>
) {
    // Only when the keyboard is open and the input is focused: waits 150 ms, then animates to the
    // bottom.
    if (sheetState.value == KeyboardState.Opened && (inputFocusedState.value as Boolean)) {
        DelayHelper.delay(150L)
        scrollState.animateScrollTo(scrollState.maxOffset)
    }
}
