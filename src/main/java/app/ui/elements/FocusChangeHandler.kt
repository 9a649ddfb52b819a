/*
 * Serves as one callback for two events, chosen by type. With 0 the argument is a FocusState, and
 * the stored ElementState moves between its idle and engaged forms. Otherwise the argument is a
 * TextLayoutResult, and the stored Boolean tracks visual overflow.
 */
package app.ui.elements

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult

class FocusChangeHandler(
    private val mutable: Boolean,
    private val state: MutableState<Any?>,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val focusState = arg as FocusState
                // Gaining focus engages the state only when mutable, e.g. DEFAULT becomes ACTIVE.
                // Any other event releases it, e.g. IN_USAGE becomes FILLED.
                if (focusState.hasFocus && mutable) {
                    state.value = when (state.value as ElementState) {
                        ElementState.DEFAULT -> ElementState.ACTIVE
                        ElementState.FILLED -> ElementState.IN_USAGE
                        else -> state.value
                    }
                } else {
                    state.value = when (state.value as ElementState) {
                        ElementState.ACTIVE -> ElementState.DEFAULT
                        ElementState.IN_USAGE -> ElementState.FILLED
                        else -> state.value
                    }
                }
            }
            else -> {
                val layoutResult = arg as TextLayoutResult
                val overflowed = layoutResult.hasVisualOverflow
                // Overflow is tracked only when mutable is false, and the state is written only
                // when the flag actually differs.
                if (!mutable && (state.value as Boolean) != overflowed) {
                    state.value = overflowed
                }
            }
        }
    }
}
