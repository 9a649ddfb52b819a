package feedback.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Once the keyboard is open over the focused input, waits briefly and scrolls to the end.
internal suspend fun CommentScrollEffect(
    imeVisible: Boolean,
    scrollState: ScrollState,
    focusedState: MutableState<Boolean>
) {
    // Scrolls only when the keyboard is shown and the input is focused.
    if (!imeVisible || !focusedState.value) {
        return
    }

    // maxValue is read after the pause, so it includes layout changes made meanwhile.
    delay(100)
    scrollState.animateScrollTo(scrollState.maxValue)
}
