/*
 * Sets state to true when mode is 0, and to false for any other mode.
 */
package app.ui.vienna

import androidx.compose.runtime.MutableState

fun visibilityStateResetter(mode: Int, state: MutableState<Boolean>) {
    when (mode) {
        0 -> {
            state.value = true
        }

        else -> {
            state.value = false
        }
    }
}
