/*
 * Collects pairs whose second element names a form field and ignores the first element. For its
 * own field, it reads the current picker selection from the shared MutableIntState and reports any
 * validator error code.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

class PickerValidationCollector(
    private val fieldName: String,
    private val validator: InputValidator,
    private val onPickerResult: (Int) -> Unit,
    private val selectedIndexState: MutableIntState
) : FlowCollector<Pair<*, String>> {

    override suspend fun emit(value: Pair<*, String>) {
        if (value.second == fieldName) {
            // Only an empty picker (nothing selected) is validated.
            val validationError = if (selectedIndexState.intValue == -1)
                validator.validate(FormFieldValueModel.Picker(), null)
            else null
            // When something is selected, or the validator returns null, no callback fires, so an
            // earlier reported error is not cleared here.
            if (validationError != null) {
                onPickerResult(validationError)
            }
        }
    }
}
