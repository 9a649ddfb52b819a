/*
 * Models each screen of a stepwise restructuring flow as one closed set of view states; every
 * variant but Loading wraps its matching RestructuringFlowModel variant, so an exhaustive when can
 * pick the screen.
 */
package ru.telvoro.elvaria.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class RestructuringAssistantState : CoreViewState {

    data class Input(val model: RestructuringFlowModel.InputModel) : RestructuringAssistantState()

    data class SimpleSelect(val model: RestructuringFlowModel.SimpleSelectModel) : RestructuringAssistantState()

    data class DateInput(val model: RestructuringFlowModel.DateInputModel) : RestructuringAssistantState()

    data object Loading : RestructuringAssistantState()

    data class Summary(val model: RestructuringFlowModel.SummaryModel) : RestructuringAssistantState()

    data class Status(val model: RestructuringFlowModel.StatusModel) : RestructuringAssistantState()
}
