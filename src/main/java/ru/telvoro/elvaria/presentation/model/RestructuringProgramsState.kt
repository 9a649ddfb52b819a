/*
 * View states for the restructuring programs screen: loading, a card list of programs, or a status
 * model, only one at a time.
 */
package ru.telvoro.elvaria.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class RestructuringProgramsState : CoreViewState {

    data object Loading : RestructuringProgramsState()

    data class Programs(
        val model: RestructuringFlowModel.CardListModel,
    ) : RestructuringProgramsState()

    data class Status(
        val model: RestructuringFlowModel.StatusModel,
    ) : RestructuringProgramsState()

}
