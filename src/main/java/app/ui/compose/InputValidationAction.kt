/*
 * Validates one personal-data field on demand. When the current input is non-empty, it is
 * formatted and checked by the validator together with any external logic data, and the result is
 * written to validationResultState. An optional note provider then gets the unformatted text and
 * may write a note into noteState. Empty input leaves both result states as they were.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState

import personaldata.PersonalDataInputView

import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.infrastructure.noteprovider.NoteBasedOnInputProvider
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

class InputValidationAction(
    val inputState: MutableState<PersonalDataInputView>,
    val formatter: (String) -> String,
    val validationResultState: MutableState<Int?>,
    val inputValidator: InputValidator,
    val validationLogicState: MutableState<ExternalValidationLogicData?>,
    val noteProvider: NoteBasedOnInputProvider?,
    val noteState: MutableState<Int?>
) {

    /**
     * The validation itself does not suspend, so all of its work runs straight away in the calling
     * coroutine.
     */
    suspend operator fun invoke() {
        validate()
    }

    private fun validate() {
        if (inputState.value.value.value.isNotEmpty()) {
            val data = inputState.value.value.value.let(formatter).let(FormFieldValueModel::Text)

            validationResultState.value = inputValidator.validate(
                input = data,
                externalLogicData = validationLogicState.value
            )

            // The note is based on the raw text, not the formatted one. A null note keeps the
            // previous value in noteState.
            noteProvider?.provideNote(
                FormFieldValueModel.Text(
                    value = inputState.value.value.value
                )
            )?.let { validatedNote ->
                noteState.value = validatedNote
            }
        }
    }

}
