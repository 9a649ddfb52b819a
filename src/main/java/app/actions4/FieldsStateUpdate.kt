/*
 * Maps an EditableFormState to a copy whose fields are a fresh snapshot of the owner's
 * fieldsStateProvider. Kind 0 changes only the fields; any other kind also resets the editor to
 * None and hides it.
 */
package app.actions4

import app.collections.ImmutableList2
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.state.EditableFormState

class FieldsStateUpdate(
    private val owner: PaperlessEditableFormViewModel,
    private val kind: Int
) : (EditableFormState) -> EditableFormState {


    override fun invoke(state: EditableFormState) = when (kind) {
        0 -> state.copy(
            fields = ImmutableList2(owner.fieldsStateProvider.fields)
        )

        else -> state.copy(
            fields = ImmutableList2(owner.fieldsStateProvider.fields),
            fieldEditorState = FormEditorStateModel.None,
            isFieldEditorDisplayed = false
        )
    }
}
