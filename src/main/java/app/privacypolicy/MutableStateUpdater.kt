/*
 * Writes each value it is invoked with into the shared state: mode 0 stores it as a
 * TextLayoutResult, any other mode stores the TextVariant's alternative text when isAlternative is
 * set, else its original.
 */
package app.privacypolicy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import textvariant.TextVariant

class MutableStateUpdater(
    @JvmField val state: MutableState<Any?>,
    @JvmField val mode: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value of the wrong type for the mode makes the cast throw.
                val layoutResult = value as TextLayoutResult
                state.value = layoutResult
            }
            else -> {
                val variant = value as TextVariant
                val text = if (variant.isAlternative) variant.alternative else variant.original
                state.value = text
            }
        }
    }
}
