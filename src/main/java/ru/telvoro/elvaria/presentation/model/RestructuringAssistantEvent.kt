/*
 * Lists the user actions on a restructuring assistant screen as a closed set of events, so a when
 * over them can cover every case without an else branch.
 */
package ru.telvoro.elvaria.presentation.model

import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent
import collections.StableList

sealed class RestructuringAssistantEvent : CoreViewEvent {
    data class AgreementClicked(val screenId: String, val url: String) : RestructuringAssistantEvent()
    data class DateSelected(val date: LocalDate) : RestructuringAssistantEvent()
    data class InputChanged(val value: String) : RestructuringAssistantEvent()
    data class SimpleCellClicked(
        val screenId: String,
        val model: RestructuringItemModel.SimpleCellModel
    ) : RestructuringAssistantEvent()

    /**
     * Carries the whole current item list together with the pressed button, rather than a screen
     * id as the cell events do.
     */
    data class ButtonClicked(
        val items: StableList<RestructuringItemModel>,
        val button: RestructuringFooterModel.ButtonModel
    ) : RestructuringAssistantEvent()

    data class SquircleCellClicked(
        val screenId: String,
        val model: RestructuringItemModel.SquircleCellModel
    ) : RestructuringAssistantEvent()

    /**
     * Actions that carry no data are single objects with no fields.
     */
    data object BackClicked : RestructuringAssistantEvent()
    data object CloseClicked : RestructuringAssistantEvent()
}
