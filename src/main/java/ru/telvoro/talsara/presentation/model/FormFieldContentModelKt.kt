/*
 * Picks the draft value when present, otherwise the committed field value.
 */
package ru.telvoro.talsara.presentation.model

fun FormFieldContentModel.retrieveActualValue(): FormFieldValueModel {
    return draftValue ?: fieldValue
}
