/*
 * Lists the refinance calculator's user actions as event objects. Amount and term each get the
 * same five events: slider move, typed text, end of editing, clear button and focus change. The
 * remaining events cover back, close, the main button, condition and option pack clicks, scrolling
 * and the informer.
 */
package ru.telvoro.refin.presentation.model

import androidx.compose.ui.focus.FocusManager

import app.insurance.model.SectionType

import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the refinance calculator screen, handled by RefinanceCalculatorViewModel.handleViewEvent.
 */
sealed class RefinanceCalculatorEvent : CoreViewEvent {
    /**
     * The slider reports its position as a Float, while AmountValueChanged carries the typed text
     * as a raw String.
     */
    data class AmountSliderValueChanged(val value: Float) : RefinanceCalculatorEvent()
    data class AmountValueChanged(val value: String) : RefinanceCalculatorEvent()
    /**
     * Has no payload, because it marks only that editing has ended.
     */
    data object AmountValueChangeFinished : RefinanceCalculatorEvent()
    data object AmountClearButtonClicked : RefinanceCalculatorEvent()
    data class AmountFocusChanged(val isFocused: Boolean) : RefinanceCalculatorEvent()
    data class TermSliderValueChanged(val value: Float) : RefinanceCalculatorEvent()
    data class TermValueChanged(val value: String) : RefinanceCalculatorEvent()
    data object TermValueChangeFinished : RefinanceCalculatorEvent()
    data object TermClearButtonClicked : RefinanceCalculatorEvent()
    data class TermFocusChanged(val isFocused: Boolean) : RefinanceCalculatorEvent()
    data object BackButtonClicked : RefinanceCalculatorEvent()
    data object CloseButtonClicked : RefinanceCalculatorEvent()
    data object ButtonClicked : RefinanceCalculatorEvent()
    /**
     * itemType is nullable, so a condition click may arrive with no item type.
     */
    data class ConditionItemClicked(
        val itemType: RefinanceCalculatorConditionItemModel.ItemType?
    ) : RefinanceCalculatorEvent()
    /**
     * Carries the switcher model taken from RefinanceCalculatorState.
     */
    data class OptionPackSwitcherClicked(
        val optionPack: RefinanceCalculatorState.OptionPackSwitcherModel
    ) : RefinanceCalculatorEvent()
    data class AdvantagesClicked(val optionPackModel: OptionPacksModel) : RefinanceCalculatorEvent()
    /**
     * Hands the Compose FocusManager to the handler along with the scrolling flag.
     */
    data class ScrollingProcessChanged(
        val isScrolling: Boolean,
        val focusManager: FocusManager
    ) : RefinanceCalculatorEvent()
    data class InformerStateChanged(val value: SectionType) : RefinanceCalculatorEvent()
    data object InformerConfirmClicked : RefinanceCalculatorEvent()
}
