/*
 * The screen state is either Loading or Content, which holds the card list model to show.
 */
package ru.telvoro.elvaria.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class RestructuringNothingFitsState : CoreViewState {

    data class Content(
        val model: RestructuringFlowModel.CardListModel
    ) : RestructuringNothingFitsState()

    data object Loading : RestructuringNothingFitsState()
}
