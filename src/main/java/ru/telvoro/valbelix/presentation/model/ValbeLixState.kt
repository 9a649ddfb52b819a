package ru.telvoro.valbelix.presentation.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Closed set of view states: initial data with title, card and limits, a validation error with its
 * message, or a detail-free error.
 */
sealed class ValbeLixState : CoreViewState {
    data class Initial(
        val title: String,
        val cardDetails: Card,
        val currentLimits: CcCurrentLimitModel
    ) : ValbeLixState()

    data class OnValidationError(val errorMessage: String) : ValbeLixState()

    object OnError : ValbeLixState()
}
