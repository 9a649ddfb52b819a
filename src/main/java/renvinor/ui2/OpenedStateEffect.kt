/*
 * When the keyboard state is Opened, takes a target from the scroll state via g and passes both to
 * p2_2.f. Otherwise it does nothing.
 */
package renvinor.ui2

import androidx.compose.runtime.MutableState
import app.compose6.p2_2
import app.compose.ui2.KeyboardState
import androidx.compose.foundation.ScrollState

internal suspend fun OpenedStateEffect(
    state: MutableState<KeyboardState>,
    presenter: ScrollState
) {
    if (state.value == KeyboardState.Opened) {
        val target = presenter.g()
        p2_2.f(target, presenter)
    }
}
