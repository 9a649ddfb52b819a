/*
 * Casts a field value to the reified subtype; a mismatch throws ClassCastException.
 */
package ru.telvoro.passportupdatingv2.presentation.model

internal inline fun <reified T : FormFieldValueModel> FormFieldValueModel.castFieldValue(): T {
    return (this as T)
}
