/*
 * Defines a closed set of form field kinds. Editable input, picker and dropdown fields each carry
 * an id, while the card-related fields and None are parameterless singletons, so a when over them
 * can be exhaustive.
 */
package ru.telvoro.lansaria.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.lansaria.domain.entity.DropdownFieldType

@Immutable
sealed interface FormFieldModel {
    data class EditableFormInputField(
        val id: String,
        val validationRegex: List<Regex>?,
        val isNumeric: Boolean,
    ) : FormFieldModel

    data class EditableFormPickerField(
        val id: String,
    ) : FormFieldModel

    data class EditableFormDropdownListField(
        val id: String,
        val type: DropdownFieldType,
        val placeholder: String?,
    ) : FormFieldModel

    /**
     * Singleton objects carry no data, so every reference to one is the same instance and compares
     * equal.
     */
    object CreditCardId : FormFieldModel

    object CreditCardLastFourDigits : FormFieldModel

    object DebitCardId : FormFieldModel

    object DebitCardLastFourDigits : FormFieldModel

    object None : FormFieldModel
}
