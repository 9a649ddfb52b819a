package app.actions4

import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.state.EditableFormState

class DropDownInputStateUpdate(
    private val dropDownModel: FormEditorStateModel.DropDownInputModel,
    private val kind: Int,
) : (EditableFormState) -> EditableFormState {
    // Every kind applies the same editor state.
    override fun invoke(data: EditableFormState): EditableFormState {
        // Only fieldEditorState changes; fields and other flags keep their values.
        return data.copy(fieldEditorState = dropDownModel)
    }
}
