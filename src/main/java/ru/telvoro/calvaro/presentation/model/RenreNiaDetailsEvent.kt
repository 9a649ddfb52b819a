/*
 * Lists the user actions a RenreNia details screen sends as CoreViewEvents. Each slider has a
 * Changed event that carries the current Float value and a FinallyChanged event that carries none.
 */
package ru.telvoro.calvaro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RenreNiaDetailsEvent : CoreViewEvent {

    object InvestClick : RenreNiaDetailsEvent

    object RetryClick : RenreNiaDetailsEvent

    object BackClick : RenreNiaDetailsEvent

    object LegalInfoClick : RenreNiaDetailsEvent

    object InfoClick : RenreNiaDetailsEvent

    /**
     * Carries no value; slider values arrive only in StartingSliderValueChanged events.
     */
    data object StartingSliderValueFinallyChanged : RenreNiaDetailsEvent

    data class StartingSliderValueChanged(val currentValue: Float) : RenreNiaDetailsEvent

    data object InvestingSliderValueFinallyChanged : RenreNiaDetailsEvent

    data class InvestingSliderValueChanged(val currentValue: Float) : RenreNiaDetailsEvent
}
