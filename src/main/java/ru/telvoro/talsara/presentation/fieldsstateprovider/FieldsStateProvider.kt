/*
 * Holds the state of a form. It exposes the list of field contents, sets values by field name, and
 * builds or looks up the editor for a field model. Fields can be reset one at a time, by model
 * (which may be null) or by name, or all at once through reset.
 */
package ru.telvoro.talsara.presentation.fieldsstateprovider

import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

interface FieldsStateProvider {

    val fields: List<FormFieldContentModel>

    fun getFieldEditor(field: FormFieldModel): FormEditorModel?

    fun setFieldValue(
        name: String,
        value: FormFieldValueModel,
    )

    fun resetField(field: FormFieldModel?)

    fun resetField(name: String)

    fun reset()

    fun getEditorState(field: FormFieldModel): FormEditorModel

    fun mapToEditor(field: FormFieldModel): FormEditorModel
}
