/*
 * Defines the actions the calculator screen can report, as a sealed hierarchy so a handler can
 * match every case.
 */
package ru.telvoro.fennolia.presentation.model.calculator

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BrivoLioCalculatorEvent : CoreViewEvent {
    /**
     * Carries the slider position as a Float, not a money amount.
     */
    data class ChangeAmount(val amountPosition: Float) : BrivoLioCalculatorEvent()
    data object ChangeSliderValueFinished : BrivoLioCalculatorEvent()
    data object RetryClick : BrivoLioCalculatorEvent()
    data object RetryLastParamsClick : BrivoLioCalculatorEvent()
    data object BackClick : BrivoLioCalculatorEvent()
    data object BuyClick : BrivoLioCalculatorEvent()
}
