/*
 * Exposes a picker state's variants as a ListFormatter, as a stateless function object that fits
 * wherever a (PickerFieldState) -> ListFormatter mapping is expected.
 */
package dordaria

import app.util2.ListFormatter
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.pickerfield.PickerFieldState

object PickerFieldVariantsMapper : (PickerFieldState) -> ListFormatter<UserDataFieldModel.PickVariantModel> {

    override fun invoke(state: PickerFieldState): ListFormatter<UserDataFieldModel.PickVariantModel> {
        return ListFormatter(state.variants)
    }
}
