/*
 * Defines the closed set of events for an amount input screen, each one a CoreViewEvent: keyboard
 * and cursor input, switching focus between two inputs, a currency swap, carousel items, helper
 * text and tooltips, editability, sub text, error and loading states, and limits. Because the
 * class is sealed, a `when` over these events can cover every case without an else branch.
 */
package ru.telvoro.torretec.presentation.model.amountinput

import app.keyboard.KeyboardKey
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AmountInputViewEvent : CoreViewEvent {
    /**
     * Carries the cursor position with the key so the key can be applied at that place;
     * InputWithoutPosition sends the key alone.
     */
    data class Input(val keyboardNum: KeyboardKey, val cursorPosition: Int) : AmountInputViewEvent()
    data class InputWithoutPosition(val keyboardNum: KeyboardKey) : AmountInputViewEvent()
    data class CursorPositionChanged(val position: Int) : AmountInputViewEvent()
    /**
     * A Boolean can pick only one of two inputs: true picks the first and false the second.
     */
    data class ChangeFocusedInput(val isFirstInput: Boolean) : AmountInputViewEvent()
    data object SwapCurrenciesClick : AmountInputViewEvent()
    /**
     * The listener receives the index of the tapped entry within items.
     */
    data class SetCarouselItems(val items: List<String>, val clickListener: (position: Int) -> Unit) : AmountInputViewEvent()
    data class SetHelperText(
        val text: String,
        val textType: AmountInputApi.HelperTextType
    ) : AmountInputViewEvent()

    data object ShowHelperText : AmountInputViewEvent()

    data object HideHelperText : AmountInputViewEvent()

    /**
     * With only text given, the defaults yield no title, no close button, no button text and a
     * click handler that does nothing.
     */
    data class ShowHelperTextTooltip(
        val text: String,
        val title: String? = null,
        val showCloseButton: Boolean = false,
        val buttonText: String? = null,
        val onButtonClick: () -> Unit = {}
    ) : AmountInputViewEvent()

    data class ShowAmountTooltip(
        val text: String,
        val title: String? = null
    ) : AmountInputViewEvent()

    data class UpdateIsAmountEditable(val isEditable: Boolean) : AmountInputViewEvent()

    data class SetSubText(val text: String) : AmountInputViewEvent()

    data object HideSubText : AmountInputViewEvent()

    data object TooltipDismiss : AmountInputViewEvent()

    data object ShowError : AmountInputViewEvent()

    data object ShowLoading : AmountInputViewEvent()

    /**
     * UpdateLimits, SetLimitsLoading and SetLimitsError stand for the loaded, loading and failed
     * states of the limits, and only UpdateLimits carries data.
     */
    data class UpdateLimits(val limits: LimitEntity) : AmountInputViewEvent()

    data object SetLimitsLoading : AmountInputViewEvent()

    data object SetLimitsError : AmountInputViewEvent()
}
