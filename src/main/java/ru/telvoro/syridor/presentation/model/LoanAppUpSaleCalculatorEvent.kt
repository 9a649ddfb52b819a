package ru.telvoro.syridor.presentation.model

import androidx.compose.ui.focus.FocusManager
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the loan up-sale calculator: the amount and term inputs (slider, text, clear button,
 * focus), the scrolling of the screen, the condition cells and the buttons.
 */
sealed class LoanAppUpSaleCalculatorEvent : CoreViewEvent {
    data class AmountSliderValueChanged(val value: Float) : LoanAppUpSaleCalculatorEvent()

    data class AmountValueChanged(val value: String) : LoanAppUpSaleCalculatorEvent()

    data object AmountClearButtonClicked : LoanAppUpSaleCalculatorEvent()

    data class AmountFocusChanged(val isFocused: Boolean) : LoanAppUpSaleCalculatorEvent()

    data object AmountValueChangeFinished : LoanAppUpSaleCalculatorEvent()

    data class TermSliderValueChanged(val value: Float) : LoanAppUpSaleCalculatorEvent()

    data class TermValueChanged(val value: String) : LoanAppUpSaleCalculatorEvent()

    data object TermClearButtonClicked : LoanAppUpSaleCalculatorEvent()

    data class TermFocusChanged(val isFocused: Boolean) : LoanAppUpSaleCalculatorEvent()

    data object TermValueChangeFinished : LoanAppUpSaleCalculatorEvent()

    /** focusManager lets the view model drop the focus of an input while the screen scrolls. */
    data class ScrollingProcessChanged(
        val isScrolling: Boolean,
        val focusManager: FocusManager,
    ) : LoanAppUpSaleCalculatorEvent()

    data class ConditionItemClicked(val itemType: LoanAppUpSaleSquircleModel.ItemType) : LoanAppUpSaleCalculatorEvent()

    data object ButtonClicked : LoanAppUpSaleCalculatorEvent()

    data object BackButtonClicked : LoanAppUpSaleCalculatorEvent()
}
