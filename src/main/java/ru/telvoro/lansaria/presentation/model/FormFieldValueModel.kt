/*
 * Represents a field's value as text, a picker choice among labelled items, an error with optional
 * message, or None.
 */
package ru.telvoro.lansaria.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface FormFieldValueModel {
    data class Text(val value: String) : FormFieldValueModel

    data class Picker(
        val variants: List<Pair<String, GarroVoItem>>,
        val chosenItemIndex: Int,
    ) : FormFieldValueModel

    data class Error(val value: String = "", val errorText: String? = null) : FormFieldValueModel

    object None : FormFieldValueModel
}
