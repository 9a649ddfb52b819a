/*
 * Holds immutable view state for the cards screen. It covers the source or target role, whether a
 * new card can be added, list visibility and the card number input.
 */
package ru.telvoro.c2cv2.presentation.model.cards

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CardsState(
    val isSource: Boolean,
    val isAddNewCardAvailable: Boolean,
    val showCardsList: Boolean = true,
    val cardNumberInputState: CardNumberState = CardNumberState(),
) : CoreViewState {

    /**
     * Initial() sets isSource and isAddNewCardAvailable to true and keeps the defaults: the list
     * is shown and the number input is empty with no error.
     */
    object Initial {
        operator fun invoke() = CardsState(
            isSource = true,
            isAddNewCardAvailable = true,
        )
    }

    /**
     * Holds the raw input text and an error flag, both unset by default.
     */
    @Immutable
    data class CardNumberState(
        val value: String = "",
        val isError: Boolean = false,
    )
}
