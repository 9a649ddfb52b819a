/*
 * Finds the chosen picker variant by returning the first one whose isSelected is true, or null
 * when the list is empty or nothing is selected.
 */
package cyneRia

import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.pickerfield.PickerFieldState

class SelectedVariantLambda : suspend (PickerFieldState) -> UserDataFieldModel.PickVariantModel? {
    override suspend fun invoke(pickerState: PickerFieldState): UserDataFieldModel.PickVariantModel? {
        val variants = pickerState.variants
        for (element in variants) {
            if (element.isSelected) return element
        }
        return null
    }
}
