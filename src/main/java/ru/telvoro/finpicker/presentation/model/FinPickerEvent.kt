/*
 * Sealed set of screen events extending CoreViewEvent, covering back and main-screen navigation,
 * chip clicks by option name, sum input and slider changes, term choice, reload and offer
 * acceptance by deeplink.
 */
package ru.telvoro.finpicker.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FinPickerEvent : CoreViewEvent {
    data object BackClicked : FinPickerEvent

    data class ChipClicked(val optionName: String) : FinPickerEvent

    data class SumInputFocusChanged(val isFocused: Boolean) : FinPickerEvent

    data class SumInputValueChanged(val inputText: String) : FinPickerEvent

    data class SumSliderValueChange(val sliderValue: Float) : FinPickerEvent

    data object SumSliderValueFinallyChanged : FinPickerEvent

    data object SumClearButtonClicked : FinPickerEvent

    data class ChooseTermButtonClicked(val selectedTerm: Int) : FinPickerEvent

    /**
     * Defaults to false, so a bare ReloadClicked() does not ask for products only.
     */
    data class ReloadClicked(val reloadProductsOnly: Boolean = false) : FinPickerEvent

    data class AcceptOfferButtonClicked(val deeplink: String) : FinPickerEvent

    data object GoToMainScreenClicked : FinPickerEvent

}
