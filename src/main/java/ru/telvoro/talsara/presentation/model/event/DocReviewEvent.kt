/*
 * User actions from the document review flow, from field editing and picker or dropdown choices to
 * proceed and back, as an exhaustive sealed CoreViewEvent set.
 */
package ru.telvoro.talsara.presentation.model.event

import androidx.annotation.StringRes

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.model.FieldEditorNavigationButton
import ru.telvoro.talsara.presentation.model.FormFieldModel

sealed interface DocReviewEvent : CoreViewEvent {
    data class FieldEditorNavigationBtnClicked(
        val btnClicked: FieldEditorNavigationButton,
        val currentField: FormFieldModel
    ) : DocReviewEvent

    data class SimpleInputFieldEditorValueChanged(
        val fieldId: String,
        val value: String
    ) : DocReviewEvent

    /**
     * The option label comes as a string resource id, not text, so the receiver must resolve it.
     */
    data class PickerInputValueChanged(
        val fieldId: String,
        val optionId: String,
        @StringRes val optionValueRes: Int
    ) : DocReviewEvent

    data class FormFieldClicked(
        val field: FormFieldModel
    ) : DocReviewEvent

    data object EditorScreenDismissed : DocReviewEvent

    /**
     * Plain object, so its toString is the default class-name form, unlike the data objects.
     */
    object OnProceedBtnClicked : DocReviewEvent

    object OnBackPressed : DocReviewEvent

    data class OnDropdownItemCLicked(val variant: DropdownEditorVariantModel) : DocReviewEvent
}
