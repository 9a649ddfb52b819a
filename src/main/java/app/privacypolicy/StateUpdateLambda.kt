/*
 * Runs one of several updates on a single shared MutableState, chosen by id, so the state's
 * expected type depends on id: Boolean, TextFieldValue or a () -> Unit.
 */
package app.privacypolicy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Suspend action on [state]; [id] selects which update is performed.
 */
class StateUpdateLambda(
    private val state: MutableState<Any?>,
    private val id: Int,
) : suspend (Any?) -> Any {

    /**
     * A state of the wrong type for the chosen id fails at the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any {
        when (id) {
            0 -> state.value = true
            1 -> {
                // Move the cursor to the end of the text.
                if ((state.value as TextFieldValue).text.isNotEmpty()) {
                    val text = (state.value as TextFieldValue).text
                    // For text abc, length is 3 and TextRange(3, 3) puts a collapsed cursor after
                    // the last character; empty text is left as is.
                    val length = (state.value as TextFieldValue).text.length
                    state.value = TextFieldValue(text, TextRange(length, length))
                }
            }
            // Writes only when the flag is currently true; ids outside 0 to 10 do the same.
            2 -> if (state.value as Boolean) {
                state.value = false
            }
            3 -> state.value = true
            4 -> state.value = true
            5 -> state.value = null
            6 -> (state.value as () -> Unit).invoke()
            // Returns the negated flag, so true gives false, without writing it back.
            7 -> return !(state.value as Boolean)
            8 -> state.value = true
            9 -> {
                // Move the cursor to the end of the text.
                if ((state.value as TextFieldValue).text.isNotEmpty()) {
                    val text = (state.value as TextFieldValue).text
                    val length = (state.value as TextFieldValue).text.length
                    state.value = TextFieldValue(text, TextRange(length, length))
                }
            }
            10 -> (state.value as () -> Unit).invoke()
            else -> if (state.value as Boolean) {
                state.value = false
            }
        }
        return Unit
    }
}
