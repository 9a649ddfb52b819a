/*
 * Re-targets focus when a new chain list arrives: the id of the field focused in the view model's
 * current state is looked up in the new list, and the list, that index and its field are passed
 * back through updateState.
 */
package app.textmode.state

import app.steps.StateUpdater
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainState

/**
 * Keeps the focus on the currently focused field when a new chain list arrives.
 */
internal class FieldChainFocusLambda(
    private val listData: List<FormField>,
    private val viewModel: FieldChainViewModel
) {

    operator fun invoke() {
        val stateData = viewModel.stateData as FieldChainState
        val currentFieldId =
            stateData
                .chain[stateData.focusedFieldIndex]
                .state.value.id

        // An id missing from the new list gives -1, which is raised to 0, so focus falls back to
        // the first field.
        val focusedIndex =
            listData.indexOfFirst { field ->
                field.state.value.id == currentFieldId
            }.coerceAtLeast(0)

        viewModel.updateState(
            StateUpdater(
                index = focusedIndex,
                chain = listData,
                currentField = listData[focusedIndex]
            )
        )
    }
}
