/*
 * Resets a Compose error state to null when invoked, writing only if it holds a value.
 */
package app.passport.ui2

import androidx.compose.runtime.MutableState

class ClearErrorStateEffect(
    private val errorState: MutableState<Any?>
) {

    operator fun invoke() {
        val currentErrorState = errorState.value
        if (currentErrorState != null) {
            errorState.value = null
        }
    }
}
