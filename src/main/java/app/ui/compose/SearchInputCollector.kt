/*
 * Listens on a flow and re-validates one search field when an emitted pair names that field's id.
 * Any resulting error is reported through onResult.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

class SearchInputCollector(
    private val searchInput: FormEditorModel.SearchInputMainContentModel,
    private val loadingState: MutableState<Any?>,
    private val onResult: (Int) -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every emitted value is assumed to be a Pair. Any other value, including null, makes the
        // cast throw and stops collection.
        if ((value as Pair<*, *>).second == searchInput.field.id) {
            // While loadingState holds a value, an empty picker value is validated in place of the
            // field's current content.
            val validationErrorText = searchInput.validator.validate(
                if (loadingState.value != null) FormFieldValueModel.Picker(null) else searchInput.content,
                null
            )
            // A null result means the input passed validation, and onResult is not called.
            if (validationErrorText != null) {
                onResult(validationErrorText)
            }
        }
    }
}
