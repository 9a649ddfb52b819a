/*
 * Contract for a stepwise form editor: it exposes field contents, builds editor models for the
 * first, next and previous field, takes draft input, and validates and commits drafts.
 */
package ru.telvoro.passportupdatingv2.presentation.model.fieldsstateprovider

import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldContentModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel

interface FieldsStateProvider {
    val fields: List<FormFieldContentModel>
    /**
     * In BaseFieldsStateProvider, next and previous return null when the current input fails
     * validation, leaving the editor on the same field.
     */
    fun getNextFieldEditorModel(field: FormFieldModel): FormEditorModel?
    fun getPreviousFieldEditorModel(field: FormFieldModel): FormEditorModel?
    fun initEditorModel(field: FormFieldModel): FormEditorModel
    /**
     * Takes raw input for the field with the given id as a draft, before it is validated or
     * committed.
     */
    fun updateEditorCurrentDraft(fieldId: String, value: Any)
    fun updateRequiredField(fieldId: String, value: FormFieldValueModel.Text)
    fun applyEditing(field: FormFieldModel)
    fun validateFields()
}
