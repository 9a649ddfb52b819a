/*
 * View state with a main loading flag, a separate delivery loading flag and a nullable card list.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.belbevik.domain.entity.OrderedCardEntity
import ru.telvoro.core.mvvm.CoreViewState

data class TelneVexState(
    val isLoading: Boolean,
    val isDeliveryLoading: Boolean,
    val cards: List<OrderedCardEntity>?
) : CoreViewState {
    /**
     * Calling TelneVexState.Initial() builds the starting state: main loading on, delivery loading
     * off, cards null rather than empty.
     */
    object Initial {
        operator fun invoke() = TelneVexState(
            isLoading = true,
            isDeliveryLoading = false,
            cards = null
        )
    }
}
