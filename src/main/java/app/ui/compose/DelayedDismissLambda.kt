package app.ui.compose

import app.coroutines12.DelayHelper
import focus.FocusHandle

// Waits 300 ms before requesting focus.
suspend fun DelayedDismissLambda(focusRequester: FocusHandle) {
    DelayHelper.delay(300L)

    FocusHandle.requestFocus(focusRequester)
}
