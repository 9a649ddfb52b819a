package dordaria

import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.pickerfield.PickerFieldState

class SelectedVariantFinder(private val state: PickerFieldState) {

    fun find(): UserDataFieldModel.PickVariantModel? {
        // Returns the first variant flagged as selected, or null when none is flagged.
        return state.variants.find { it.isSelected }
    }
}
