/*
 * Handles a text field edit: it filters the new value, stores it in the text and value states,
 * clears the error, and, when a note provider is present, recomputes a note cost from the mapped
 * text.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import app.ui.compose11.AnnotatedText
import androidx.compose.ui.text.input.TextFieldValue as InputFieldValue
import ru.telvoro.talsara.infrastructure.noteprovider.NoteBasedOnInputProvider
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

public class InputChangeHandler(
    val digitsOnly: Boolean,
    val maxLength: Int?,
    val textState: MutableState<InputFieldValue>,
    val valueState: MutableState<InputFieldValue>,
    val errorState: MutableState<AnnotatedText?>,
    val noteProvider: NoteBasedOnInputProvider?,
    val textMapper: (String) -> String,
    val noteCostState: MutableState<Int?>,
) : Function1<InputFieldValue, Unit> {

    override fun invoke(value: InputFieldValue) {
        if (digitsOnly) {
            // Only the last character is checked, so for example "12a" is dropped with no state
            // touched, while an empty field passes.
            val lastChar = value.text.lastOrNull()
            if (lastChar != null &&
                !lastChar.isDigit()
            ) {
                return
            }
        }

        if (maxLength != null) {
            // A value exactly maxLength long is accepted; a longer one is not stored, yet the
            // error is still cleared and the note is recomputed from it below.
            if (value.text.length <= maxLength) {
                textState.value = value
                valueState.value = value
            }
        } else {
            textState.value = value
            valueState.value = value
        }
        errorState.value = AnnotatedText("")
        noteProvider?.let { provider ->
            val mappedValue = textMapper(value.text)
            val noteCost = provider.provideNote(
                FormFieldValueModel.Text(mappedValue)
            )
            if (noteCost != null) {
                noteCostState.value = noteCost
            } else {
                noteCostState.value = null
            }
        }
    }
}
