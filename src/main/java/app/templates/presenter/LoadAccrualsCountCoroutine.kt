/*
 * Loads the accruals count, stores it on the view model, and swaps it into the accruals entry of
 * the current template list.
 */
package app.templates.presenter

import app.util2.ListFormatter

import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel

suspend fun TemplatesViewModel.loadAccrualsCount() {
    val count = accrualsActions.loadAccruals()
    accrualsCount = count

    val currentState = requireNotNull(state().value)
    val updatedList = currentState.list.toMutableList().apply {
        // Throws if the list has no accruals entry, and requireNotNull throws if there is no state
        // yet.
        val accruals = first { it is TemplatesModel.AccrualsListModel }
        set(indexOf(accruals), TemplatesModel.AccrualsListModel(count))
    }

    updateState {
        it.copy(list = ListFormatter(updatedList))
    }
}
