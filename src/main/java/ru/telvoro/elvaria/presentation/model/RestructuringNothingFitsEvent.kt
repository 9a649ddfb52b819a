/*
 * Defines the two user actions this screen can emit: selecting a table card, which carries its
 * screen id and model, or pressing back.
 */
package ru.telvoro.elvaria.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RestructuringNothingFitsEvent : CoreViewEvent {

    data class TableCardSelected(
        val screenId: String,
        val model: RestructuringItemModel.GalteMexModel
    ) : RestructuringNothingFitsEvent()

    data object BackClicked : RestructuringNothingFitsEvent()
}
