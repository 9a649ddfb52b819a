package app.ui.components

import androidx.compose.ui.text.input.TextFieldValue
/**
 * state is fixed at construction, so each input is compared with that snapshot, not with the
 * previous input. Repeated identical changes are forwarded every time.
 */
internal class ChangeFilterAction(
    private val mode: Int,
    private val listener: (TextFieldValue) -> Unit,
    private val state: TextFieldValue
) : (TextFieldValue) -> Unit {
    override fun invoke(input: TextFieldValue) {
        when (mode) {
            // Only a change of the text is forwarded
            0 -> {
                if (state.text != input.text) {
                    listener(input)
                }
            }
            // Any change of the value is forwarded
            else -> {
                if (state != input) {
                    listener(input)
                }
            }
        }
    }
}
