/*
 * Lists every user action the personal-data form screen can send as a CoreViewEvent, each carrying
 * only what its handler needs: a clicked field, a dropdown variant, or an edited value keyed by
 * field id.
 */
package ru.telvoro.talsara.presentation.model.event

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.model.FieldEditorNavigationButton
import ru.telvoro.talsara.presentation.model.FormFieldModel

/**
 * Because the interface is sealed, a `when` over these events can cover every case without an else
 * branch.
 */
sealed interface PersonalDataFormEvent : CoreViewEvent {
    data class PersonalFormFieldClicked(
        val field: FormFieldModel
    ) : PersonalDataFormEvent
    data class PassportFormFieldClicked(
        val field: FormFieldModel
    ) : PersonalDataFormEvent
    data class OnDropdownItemCLicked(
        val variant: DropdownEditorVariantModel
    ) : PersonalDataFormEvent
    data object OnBackPressed : PersonalDataFormEvent
    data object EditorScreenDismissed : PersonalDataFormEvent
    data object HandleProceedBtnClicked : PersonalDataFormEvent

    /**
     * Holds a string resource id for the error text, not the text itself.
     */
    data class OnValidationFailure(
        @StringRes val errorTextRes: Int
    ) : PersonalDataFormEvent

    /**
     * The option's display text also comes as a string resource id, next to the field and option
     * ids.
     */
    data class PickerInputValueChanged(
        val fieldId: String,
        val optionId: String,
        @StringRes val optionValueRes: Int
    ) : PersonalDataFormEvent

    /**
     * Sends the pressed navigation button together with the field open in the editor.
     */
    data class FieldEditorNavigationBtnClicked(
        val btnClicked: FieldEditorNavigationButton,
        val currentField: FormFieldModel
    ) : PersonalDataFormEvent

    /**
     * Identifies the field only by id, with the raw text typed into it.
     */
    data class SimpleInputFieldEditorValueChanged(
        val fieldId: String,
        val value: String
    ) : PersonalDataFormEvent
}
