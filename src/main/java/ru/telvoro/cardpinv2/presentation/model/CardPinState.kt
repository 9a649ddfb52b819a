/*
 * Holds the PIN screen's UI state and derives from it which entry phase the screen is in.
 */
package ru.telvoro.cardpinv2.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

data class CardPinState(
    val pin: String,
    val isLoading: Boolean,
    val repeatedPin: String,
    val pinValidated: Boolean,
    val cardPan: String,
    @StringRes val errorTextRes: Int?
) : CoreViewState {

    /**
     * Length must equal PIN_LENGTH exactly, so a longer pin would not count as filled.
     */
    val pinFilled: Boolean
        get() = pin.length == PIN_LENGTH

    val repeatFilled: Boolean
        get() = repeatedPin.length == PIN_LENGTH

    /**
     * True once four digits are entered, repeatedPin is still blank and the first PIN is not yet
     * validated.
     */
    val needValidatePin: Boolean
        get() = pinFilled && repeatedPin.isBlank() && !pinValidated

    /**
     * The repeat phase requires a full first PIN that has been validated.
     */
    val isRepeatState: Boolean
        get() = pinFilled && pinValidated

    companion object {
        private const val FORMATTED_PAN_LENGTH = 4
        const val PIN_LENGTH = 4
        /**
         * Starts empty and keeps only the last four PAN characters, e.g. "1234567890123456"
         * becomes "3456".
         */
        fun default(
            cardPan: String
        ) = CardPinState(
            pin = "",
            isLoading = false,
            cardPan = cardPan.takeLast(FORMATTED_PAN_LENGTH),
            repeatedPin = "",
            pinValidated = false,
            errorTextRes = null,
        )
    }
}
