/*
 * Bundles a form field's definition, label and stored value with an optional draft, note, required
 * flag and error text. It also offers helpers to read back the value that applies.
 */
package ru.telvoro.lansaria.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class FormFieldContentModel(
    val id: String,
    val field: FormFieldModel,
    val label: String,
    val fieldValue: FormFieldValueModel,
    val draftValue: FormFieldValueModel? = null,
    val note: String? = null,
    val isRequired: Boolean = true,
    val errorText: String? = null,
)

/**
 * The reified cast is checked at runtime and throws ClassCastException when the value is not a T.
 */
internal inline fun <reified T : FormFieldValueModel> FormFieldValueModel.castFieldValue(): T = this as T

internal fun FormFieldContentModel.retrieveActualValue(): FormFieldValueModel {
    // A non-null draft wins, e.g. draft Text("5") over fieldValue Text("3") gives Text("5").
    return draftValue ?: fieldValue
}
