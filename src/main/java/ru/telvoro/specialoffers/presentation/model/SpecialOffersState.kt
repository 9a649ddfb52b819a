package ru.telvoro.specialoffers.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * The special offers screen: the offer cards and, when a loan is waiting to be signed, its card
 * shown first.
 */
sealed interface SpecialOffersState : CoreViewState {
    data object Loading : SpecialOffersState

    data object Error : SpecialOffersState

    data object Empty : SpecialOffersState

    data class Content(
        val offers: List<UiSpecialOfferCardState>,
        val signingLoanOffer: UiSpecialOfferCardState?,
        val isRefreshing: Boolean = false,
    ) : SpecialOffersState
}
