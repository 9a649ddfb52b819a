package ru.telvoro.fennolia.presentation.model.screener

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the bond screener: the retries, the amount and period sliders (raw slider positions)
 * and the buy button, which carries the parameters of the bond's full card.
 */
sealed class FennoLiaEvent : CoreViewEvent {
    data object RetryClick : FennoLiaEvent()

    data object RetryLastParamsClick : FennoLiaEvent()

    data object BackClick : FennoLiaEvent()

    data class ChangeAmount(val amountPosition: Float) : FennoLiaEvent()

    data class ChangePeriod(val periodPosition: Float) : FennoLiaEvent()

    data object ChangeSliderValueFinished : FennoLiaEvent()

    data class ClickBuy(val params: FennoLiaState.Content.FullCardParams?) : FennoLiaEvent()
}
