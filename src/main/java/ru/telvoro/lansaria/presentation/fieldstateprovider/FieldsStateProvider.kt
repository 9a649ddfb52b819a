package ru.telvoro.lansaria.presentation.fieldstateprovider

import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel

interface FieldsStateProvider {

    fun getFields(): List<FormFieldContentModel>

    fun onFieldClick(field: FormFieldModel)

    fun getEditorState(field: FormFieldModel): FormEditorStateModel

    /**
     * value is the typed text, the picked variant's value or the found address; implementations
     * check its type themselves.
     */
    fun onValueChanged(value: Any)

    fun clear()

    /**
     * Both methods take a field and return editor state with identical signatures; null when the
     * field's input does not pass validation and the editor stays where it is.
     */
    fun updateEditorState(field: FormFieldModel): FormEditorStateModel?
    fun createEditorState(field: FormFieldModel): FormEditorStateModel?

}
