/*
 * Sends the search field's current value, keyed by the model's field id, to onValue; while the
 * value is null, nothing is sent.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

class SearchValueSubmitter(
    private val valueState: MutableState<FormFieldValueModel?>,
    private val onValue: (String, FormFieldValueModel) -> Unit,
    private val model: FormEditorModel.SearchInputMainContentModel,
) {
    fun submit() {
        if (valueState.value != null) {
            // The state is read a second time here; if it became null in between, requireNotNull
            // throws IllegalArgumentException.
            onValue(model.field.id, requireNotNull(valueState.value))
        }
    }
}
