/*
 * Collects string pairs whose second item names a field. For this picker's field, while nothing is
 * selected, it asks the validator for an index and reports it.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

class PickerValueCollector(
    val fieldKey: String,
    val validator: InputValidator,
    val onIndexSelected: (index: Int) -> Unit,
    val selectedIndex: MutableIntState
) : FlowCollector<Pair<String, String>> {

    override suspend fun emit(value: Pair<String, String>) {
        if (value.second == fieldKey) {
            // -1 means no selection. Any other index leaves the pair ignored. A null result from
            // validating an empty Picker model means no callback is made, and value.first is never
            // read.
            val newValidIndex = if (selectedIndex.intValue == -1) {
                val newPickerValueModel = FormFieldValueModel.Picker()
                validator.validate(newPickerValueModel, null)
            } else {
                null
            }
            if (newValidIndex != null) {
                onIndexSelected(newValidIndex)
            }
        }
    }
}
