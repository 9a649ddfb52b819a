/*
 * Validates the field's current text and stores the resulting error resource id. It then asks the
 * optional note provider for a note resource id and stores it if one comes back. update runs
 * synchronously and needs no prior calls.
 */
package app.passport.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator
import ru.telvoro.passportupdatingv2.infrastructure.noteprovider.NoteBasedOnInputProvider
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel

internal class NoteUpdater(
    private val textState: MutableState<TextFieldValue>,
    private val validationResultState: MutableState<Int?>,
    private val validator: InputValidator,
    private val noteProvider: NoteBasedOnInputProvider?,
    private val noteState: MutableState<Int?>,
) {
    fun update() {
        // Empty text skips everything, leaving both the error state and the note state as they
        // were.
        if (textState.value.annotatedString.text.isNotEmpty()) {
            val validationResult = validator.validate(
                FormFieldValueModel.Text(textState.value.annotatedString.text)
            )
            validationResultState.value = validationResult

            noteProvider?.let { provider ->
                FormFieldValueModel.Text(textState.value.annotatedString.text)
                val result = provider.provideNote()
                // A null note keeps the previous note instead of clearing it.
                if (result != null) {
                    noteState.value = result
                }
            }
        }
    }
}
