package ru.telvoro.lansaria.presentation.fieldstateprovider

import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel

interface FieldsStateProvider {

    fun getFields(): List<FormFieldModel>

    fun onFieldClick(field: FormFieldModel)

    fun getEditorState(field: FormFieldModel): FormEditorStateModel

    /**
     * value is Any?, so implementations must accept null and check the type themselves.
     */
    fun onValueChanged(value: Any?)

    fun clear()

    /**
     * Both methods take a field and return editor state with identical signatures.
     */
    fun updateEditorState(field: FormFieldModel): FormEditorStateModel
    fun createEditorState(field: FormFieldModel): FormEditorStateModel

}
