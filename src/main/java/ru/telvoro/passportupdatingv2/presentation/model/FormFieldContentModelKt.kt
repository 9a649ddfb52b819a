/*
 * Returns the draft value when one exists, otherwise the stored field value.
 */
package ru.telvoro.passportupdatingv2.presentation.model

internal fun FormFieldContentModel.retrieveActualValue(): FormFieldValueModel {
    return draftValue ?: fieldValue
}
