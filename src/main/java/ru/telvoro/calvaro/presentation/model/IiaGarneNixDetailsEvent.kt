/*
 * Names each user action the details screen can send, covering retry, back, the primary button,
 * info block taps and calculator inputs, all as CoreViewEvent values.
 */
package ru.telvoro.calvaro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface IiaGarneNixDetailsEvent : CoreViewEvent {
    data object RetryClick : IiaGarneNixDetailsEvent
    /**
     * Identifies the chosen tax rate by its index, not by the rate itself.
     */
    data class TaxRateSelected(val index: Int) : IiaGarneNixDetailsEvent
    data class AmountHintSelected(val value: Long) : IiaGarneNixDetailsEvent
    data class AnnualContributionChanged(val value: Long) : IiaGarneNixDetailsEvent
    data class YearsSliderChanged(val position: Float) : IiaGarneNixDetailsEvent
    data object PrimaryButtonClick : IiaGarneNixDetailsEvent
    data class InfoBlockClick(val model: IiaGarneNixInfoModel) : IiaGarneNixDetailsEvent
    data object BackClick : IiaGarneNixDetailsEvent
}
