/*
 * A closed set of user actions on one screen, each a subtype of WalkInV2Event and so of
 * CoreViewEvent. Parameterless actions are singleton data objects, and actions carrying input are
 * data classes holding the value.
 */
package ru.telvoro.privinia.presentation.model

import androidx.compose.ui.focus.FocusManager
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class WalkInV2Event : CoreViewEvent {
    data object BackButtonClicked : WalkInV2Event()
    data object CloseButtonClicked : WalkInV2Event()
    data object OverallConditionsClicked : WalkInV2Event()
    data object OverallAdvantagesClicked : WalkInV2Event()
    data object OverallLoanCostClickEvent : WalkInV2Event()
    data object AmountClearButtonClicked : WalkInV2Event()
    data object TermClearButtonClicked : WalkInV2Event()
    /**
     * Carries the raw text as typed, so any parsing or validation is left to the receiver.
     */
    data class AmountValueChanged(val value: String) : WalkInV2Event()
    data class TermValueChanged(val value: String) : WalkInV2Event()
    /**
     * Carries the slider position as a Float, unlike the String carried by the text-entry events.
     */
    data class AmountSliderValueChanged(val value: Float) : WalkInV2Event()
    data class TermSliderValueChanged(val value: Float) : WalkInV2Event()
    /**
     * Holds no value, so the last value comes from the preceding slider-change events.
     */
    data object SliderValueChangeFinished : WalkInV2Event()
    data class OptionPackSwitcherStateChanged(val optionPacksModel: OptionPacksModel, val isToggled: Boolean) : WalkInV2Event()
    data class AdvantagesClicked(val optionPacksModel: OptionPacksModel) : WalkInV2Event()
    data object DocsClicked : WalkInV2Event()
    data object RequirementsClicked : WalkInV2Event()
    data object FillFormClicked : WalkInV2Event()
    /**
     * Passes the FocusManager along with the scrolling flag so the receiver can act on focus.
     */
    data class ScrollingProcessChanged(val isScrolling: Boolean, val focusManager: FocusManager) : WalkInV2Event()
    data class AmountFocusChanged(val isFocused: Boolean) : WalkInV2Event()
    data class TermFocusChanged(val isFocused: Boolean) : WalkInV2Event()
}
