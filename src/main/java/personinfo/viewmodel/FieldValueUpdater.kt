/*
 * Reducer that returns a copy of the editor state, with the event's value stored under its field
 * type and any earlier entry for that key replaced.
 */
package personinfo.viewmodel

import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewEvent
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState

internal class FieldValueUpdater(private val event: FieldEditorViewEvent.ValueChanged) : (FieldEditorViewState) -> FieldEditorViewState {
    override fun invoke(state: FieldEditorViewState): FieldEditorViewState {
        val values = state.values
        return state.copy(
            values = values + (event.fieldType to event.value),
        )
    }
}
