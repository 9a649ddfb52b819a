/*
 * Pairs overall field validity with whether any doc-picker field failed.
 */
package ru.telvoro.valnovia.presentation.model.fields

data class FormValidationResultModel(
    val areFieldsValid: Boolean,
    val hasFailedDocPickerFields: Boolean,
)
