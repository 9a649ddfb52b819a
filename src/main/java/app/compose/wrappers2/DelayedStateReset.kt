/*
 * Suspends through DelayHelper.delay(300L), then sets a Boolean state to false, but only if it was
 * true when called.
 */
package app.compose.wrappers2

import androidx.compose.runtime.MutableState
import app.coroutines12.DelayHelper

suspend fun delayedStateReset(state: MutableState<Boolean>) {
    if (state.value) {
        DelayHelper.delay(300L)
        state.value = false
    }
}
