/*
 * Sealed set of view events for the restructuring programs screen: back and close taps, plus taps
 * on a simple cell, table card or footer button.
 */
package ru.telvoro.elvaria.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RestructuringProgramsEvent: CoreViewEvent {
    data object BackClicked : RestructuringProgramsEvent()
    data object CloseClicked : RestructuringProgramsEvent()

    /**
     * Each tap event pairs the id of the screen it came from with the tapped model.
     */
    data class SimpleCellClicked(
        val screenId: String,
        val model: RestructuringItemModel.SimpleCellModel,
    ) : RestructuringProgramsEvent()

    data class TableCardSelected(
        val screenId: String,
        val model: RestructuringItemModel.GalteMexModel,
    ) : RestructuringProgramsEvent()

    data class ButtonClicked(
        val screenId: String,
        val buttonModel: RestructuringFooterModel.ButtonModel,
    ) : RestructuringProgramsEvent()

}
