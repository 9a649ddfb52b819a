/*
 * Represents the value of a form field as text, a picked option, an error or nothing, so callers
 * can branch over every case.
 */
package ru.telvoro.talsara.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface FormFieldValueModel {
    data class Text(
        val value: String,
        val description: String = "",
    ) : FormFieldValueModel

    data class Picker(
        val optionId: String? = null,
        val value: String = "",
    ) : FormFieldValueModel

    data class Error(
        val value: String = "",
        val errorTextRes: Int? = null,
    ) : FormFieldValueModel

    data object None : FormFieldValueModel
}

/**
 * Reified T makes this a real runtime cast, so calling it with the wrong subtype throws
 * ClassCastException.
 */
internal inline fun <reified T : FormFieldValueModel> FormFieldValueModel.castFieldValue(): T {
    return this as T
}
