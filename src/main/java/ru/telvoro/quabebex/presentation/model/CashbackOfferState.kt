/*
 * The screen's three mutually exclusive states: loading, content holding its offer model, or an
 * error that carries no details.
 */
package ru.telvoro.quabebex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class CashbackOfferState : CoreViewState {

    data object Loading : CashbackOfferState()

    data class Content(
        val model: CashbackOfferModel
    ) : CashbackOfferState()

    data object Error : CashbackOfferState()
}
