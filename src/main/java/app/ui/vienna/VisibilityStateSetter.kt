/*
 * Writes true into state for mode 0 and false for every other mode value.
 */
package app.ui.vienna

import androidx.compose.runtime.MutableState

fun visibilityStateSetter(mode: Int, state: MutableState<Boolean>) {
    when (mode) {
        0 -> {
            state.value = true
        }

        else -> {
            state.value = false
        }
    }
}
