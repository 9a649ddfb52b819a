/*
 * Wraps the deal documents model as view state.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments

import ru.telvoro.core.mvvm.CoreViewState

data class DealDocumentsState(
    val model: DealDocumentsModel
) : CoreViewState {
    companion object {
        /**
         * Shared starting state whose model holds an empty document list.
         */
        val initial = DealDocumentsState(
            model = DealDocumentsModel(
                documents = listOf()
            )
        )
    }
}
