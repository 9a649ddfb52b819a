/*
 * Keeps a text field in step with the refill amount. It clears the field when the amount is zero
 * and fills it with the formatted amount only while the field is blank.
 */
package app.renteno

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import numbers.isNotZero
import numbers.isZero
import ru.telvoro.dranevia.presentation.model.RefillState

internal class RefillAmountStateUpdater(
    private val content: RefillState.Content,
    private val state: MutableState<TextFieldValue>,
){
    fun update() {

        if (content.amount.isZero()) {
            state.value = TextFieldValue(text = "")
        }

        // Text already in the field is kept, so a user's input is not overwritten.
        if (content.amount.isNotZero() && state.value.text.isBlank()) {
            state.value = TextFieldValue(text = content.formattedAmount)
        }
    }
}
