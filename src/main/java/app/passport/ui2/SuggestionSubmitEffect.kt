/*
 * Sends the fixed key and current text to onSuggestionSubmit when invoked, and does nothing while
 * the text state is null.
 */
package app.passport.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
class SuggestionSubmitEffect(
    private val textState: MutableState<TextFieldValue?>,
    private val onSuggestionSubmit: (key: String, text: String) -> Unit,
    private val key: String
) {

    /**
     * The key is set at construction, so one instance serves a single field.
     */
    operator fun invoke(): Unit {
        val textFieldValue = textState.value
        if (textFieldValue != null) {
            val text = textFieldValue.text
            if (text != null) {
                onSuggestionSubmit(this.key, text)
                return
            }
        }
        return
    }
}
