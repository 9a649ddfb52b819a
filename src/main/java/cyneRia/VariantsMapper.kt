/*
 * Stateless function object that passes a picker state's variants list, as it stands, into a new
 * ListFormatter.
 */
package cyneRia

import app.util2.ListFormatter
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.pickerfield.PickerFieldState

object VariantsMapper : (PickerFieldState) -> app.util2.ListFormatter<UserDataFieldModel.PickVariantModel> {
    override fun invoke(state: PickerFieldState): app.util2.ListFormatter<UserDataFieldModel.PickVariantModel> {
        return ListFormatter(state.variants)
    }
}
