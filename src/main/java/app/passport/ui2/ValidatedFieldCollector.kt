/*
 * Collects pairs from a flow and updates one field's validation error. When the pair's second
 * element equals fieldKey, the field's current text is validated and the result is stored. Any
 * other key clears the error, and the first element is never read.
 */
package app.passport.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel

class ValidatedFieldCollector(
    private val fieldKey: String,
    private val validationErrorState: MutableState<Any?>,
    private val inputValidator: InputValidator,
    private val textState: MutableState<TextFieldValue?>,
) : FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        val emittedKey = value.second
        if (emittedKey == fieldKey) {
            // textState must be non-null when this field's key arrives, or the !! throws.
            val inputText = FormFieldValueModel.Text(textState.value!!.text)
            val validationResult = inputValidator.validate(inputText)
            // The validate result is stored as it is, so whatever it returns for valid input
            // becomes the error state.
            validationErrorState.value = validationResult
        } else {
            validationErrorState.value = null
            return
        }
    }
}
