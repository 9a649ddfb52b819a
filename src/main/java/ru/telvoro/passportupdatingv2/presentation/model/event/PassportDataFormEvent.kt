/*
 * Closed set of UI events for the passport data form; because it is sealed, handlers can cover
 * every case in an exhaustive when.
 */
package ru.telvoro.passportupdatingv2.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.passportupdatingv2.presentation.model.DropdownEditorVariantModel
import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorNavigationButton
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel

/**
 * События, которые могут происходит на экране заполнения паспортных данных, сгенерированные UI.
 */
internal sealed interface PassportDataFormEvent : CoreViewEvent {

    data class FormFieldClicked(
        val field: FormFieldModel,
    ) : PassportDataFormEvent

    data object EditorScreenDismissed : PassportDataFormEvent

    data class OnDropdownItemCLicked(
        val variant: DropdownEditorVariantModel
    ) : PassportDataFormEvent

    /**
     * Identifies the field only by its id string, unlike FormFieldClicked, which carries the whole
     * FormFieldModel.
     */
    data class SimpleInputFieldEditorValueChanged(
        val fieldId: String,
        val value: String,
    ) : PassportDataFormEvent

    /**
     * Pairs the pressed navigation button with the field that was open in the editor when it was
     * pressed.
     */
    data class FieldEditorNavigationBtnClicked(
        val btnClicked: FieldEditorNavigationButton,
        val currentField: FormFieldModel,
    ) : PassportDataFormEvent

    data object OnBackPressed: PassportDataFormEvent

    data object HandleProceedBtnClicked : PassportDataFormEvent
}
