/*
 * Declares the user actions an editable form screen sends as view events, with every event nested
 * inside the interface. The interface is not sealed, so a when over it needs an else branch.
 */
package ru.telvoro.lansaria.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lansaria.domain.entity.DropdownFieldType
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel
import ru.telvoro.lansaria.presentation.model.FieldEditorNavigationButton
import ru.telvoro.lansaria.presentation.model.FormFieldModel

interface EditableFormEvent : CoreViewEvent {
    object OnBackPressed : EditableFormEvent
    data class FormFieldClicked(val field: FormFieldModel) : EditableFormEvent
    object EditorScreenDismissed : EditableFormEvent
    data class OnDropdownItemCLicked(val variant: DropdownEditorVariantModel, val type: DropdownFieldType) : EditableFormEvent
    /**
     * Pairs the pressed navigation button with the field being edited, so the handler can move
     * relative to that field.
     */
    data class FieldEditorNavigationBtnClicked(val btnClicked: FieldEditorNavigationButton, val currentField: FormFieldModel) : EditableFormEvent
    object SaveFormBtnClicked : EditableFormEvent

    data class PickerFieldEditorValueChanged(val index: Int) : EditableFormEvent
    data class SimpleInputFieldEditorValueChanged(val value: String) : EditableFormEvent
}
