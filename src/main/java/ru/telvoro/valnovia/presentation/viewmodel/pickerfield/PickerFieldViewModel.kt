/*
 * Picker field contract with PickerFieldState through FormField, remote validation support, and
 * opening the picker.
 */
package ru.telvoro.valnovia.presentation.viewmodel.pickerfield

import androidx.compose.runtime.Immutable
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.base.RemoteValidatableField
import ru.telvoro.valnovia.presentation.model.pickerfield.PickerFieldState

@Immutable
interface PickerFieldViewModel : FormField<PickerFieldState>, RemoteValidatableField {

    fun openPicker()

    /**
     * Selects an item by its id string.
     */
    fun selectItem(id: String)
}
