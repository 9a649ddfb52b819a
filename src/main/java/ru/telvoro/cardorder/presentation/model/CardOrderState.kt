/*
 * Holds the immutable screen state of the card order flow: address data, a progress value, the
 * navigation direction and whether the current screen is loading, shown or failed. The companion
 * supplies the starting value, and the sealed class gives the three states of the current screen.
 */
package ru.telvoro.cardorder.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CardOrderState(
    val addressState: AddressState,
    val progress: Float,
    val isForwardDirection: Boolean,
    val currentScreenLce: CurrentScreenState,
) : CoreViewState {

    companion object {
        /**
         * The starting state has an empty address, progress 0, forward direction and a loading
         * screen, so no step content exists until a Content value replaces it.
         */
        fun default() = CardOrderState(
            addressState = AddressState(null, null, String(), emptyList(), emptyList(), false),
            progress = 0F,
            isForwardDirection = true,
            currentScreenLce = CurrentScreenState.Loading
        )
    }

    sealed class CurrentScreenState {
        data object Loading : CurrentScreenState()

        @Immutable
        data class Content(val screen: CardOrderFlowStep.Internal) : CurrentScreenState()

        data object Error : CurrentScreenState()

        /**
         * Returns the Content itself and null for both Loading and Error, so callers can read the
         * current step without a full when.
         */
        fun contentOrNull(): Content? = when (this) {
            is Content -> this
            else -> null
        }
    }

}
