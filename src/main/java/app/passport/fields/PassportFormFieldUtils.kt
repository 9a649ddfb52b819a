/*
 * Returns the text of the first field with the given id, or throws IllegalStateException when none
 * is found.
 */
package app.passport.fields

import ru.telvoro.passportupdatingv2.presentation.model.fieldsstateprovider.PassportDataFormFieldsStateProvider

fun PassportDataFormFieldsStateProvider.findRequiredValue(id: String): String =
    fields.firstOrNull { it.field.id == id }?.toTextValue()?.value ?: error("Required field was not found by id")
