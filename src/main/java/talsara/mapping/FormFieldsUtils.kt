/*
 * Looks up form fields by id and checks whether a form's values are complete enough to submit.
 * Lookups take the first field whose id matches, so with duplicate ids later fields are ignored;
 * the text and option lookups throw IllegalStateException when no field matches, while
 * findValueById returns null instead.
 */
package talsara.mapping

import ru.telvoro.talsara.presentation.fieldsstateprovider.FieldsStateProvider
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

/**
 * Returns null only when no field has this id; an existing field with no value yields an empty
 * string.
 */
fun FieldsStateProvider.findValueById(id: String): String? {
    return fields.find { it.field.id == id }?.let {
        it.toTextValue().value
    }
}

fun FieldsStateProvider.findTextValueById(id: String): String {
    return fields.find { it.field.id == id }
        ?.let {
            it.toTextValue().value
        } ?: throw IllegalStateException("Required field was not found by id")
}

/**
 * The option id comes from toPickerValue, so a field holding text, an error or nothing yields the
 * default picker's optionId rather than throwing.
 */
fun FieldsStateProvider.findOptionIdById(id: String): String {
    return fields.find { it.field.id == id }
        ?.let { it.toPickerValue().optionId }
        ?: throw IllegalStateException("Required field was not found by id")
}

// Required fields must hold a value; no field may hold an error.
fun FieldsStateProvider.areRequiredFieldsFilled(): Boolean {
    if (fields.isEmpty()) return true

    fields.forEach { field ->
        val isValid = if (field.isRequired) {
            // Validity reads fieldValue directly rather than going through retrieveActualValue as
            // the lookups do.
            field.fieldValue !is FormFieldValueModel.None && field.fieldValue !is FormFieldValueModel.Error
        } else {
            field.fieldValue !is FormFieldValueModel.Error
        }
        // Stops at the first invalid field, so later fields are not inspected.
        if (!isValid) return false
    }

    return true
}
