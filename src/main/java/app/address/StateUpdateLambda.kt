/*
 * Applies the state change selected by kind. Kinds 0 to 3 copy an input-screen state with value as
 * its error; any other kind writes value as the lazy list length on a semantics receiver.
 */
package app.address

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.SemanticsKeys
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState

class StateUpdateLambda(private val value: Int?, private val kind: Int) :
    Function1<Any, Any> {
    /**
     * A state of the wrong type for the kind throws ClassCastException.
     */
    override fun invoke(state: Any): Any = when (kind) {
        0 -> (state as InputEmailState).copy(
            errorTextResId = value
        )
        1 -> (state as SingleInputScreenState).copy(
            inputError = value
        )
        2 -> (state as SingleInputScreenState).copy(
            inputError = value
        )
        3 -> (state as SingleInputScreenState).copy(
            inputError = value
        )
        else -> {
            val receiver = state as SemanticsPropertyReceiver
            val take = value
            // A null value leaves the receiver untouched.
            if (take != null) {
                SemanticsKeys.setLazyListLength(take, receiver)
            }
            Unit
        }
    }
}
