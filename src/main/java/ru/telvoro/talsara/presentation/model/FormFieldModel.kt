/*
 * Describes each form field by its kind and id as an immutable sealed hierarchy, so a `when` over
 * FormFieldModel can cover every kind; only the radio-button and chips kinds carry their
 * selectable items.
 */
package ru.telvoro.talsara.presentation.model

import androidx.compose.runtime.Immutable

import collections.StableList

@Immutable
sealed class FormFieldModel(
    open val id: String,
) {
    data class SimpleTextInputField(
        override val id: String,
    ) : FormFieldModel(id = id)

    data class SimpleTextInputWithDropdownListField(
        override val id: String,
    ) : FormFieldModel(id = id)

    data class TextInputWithSelectableDropdownListField(
        override val id: String,
    ) : FormFieldModel(id = id)

    data class RadioBtnField(
        override val id: String,
        val selectableItems: StableList<EditorSelectableItemModel>,
    ) : FormFieldModel(id = id)

    data class ChipsFormField(
        override val id: String,
        val selectableItems: StableList<EditorSelectableItemModel>,
    ) : FormFieldModel(id = id)

    data object None : FormFieldModel(id = "")
}
