/*
 * View states: the initial content with title, card name and tariff blocks, or an error.
 */
package ru.telvoro.dalrarix.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class CalnoLiaState : CoreViewState {

    data class Initial(
        val title: String,
        val cardName: String,
        val infoBlocks: List<CcTariffsModel>
    ) : CalnoLiaState()

    object OnError : CalnoLiaState()
}
