/*
 * Closed set of CoreViewEvent values covering initialization, back, continue and two bottom
 * clicks, plus one event that carries an advantage action.
 */
package ru.telvoro.sybeza.presentation.model.promodetails

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PromoDetailsEvent : CoreViewEvent {
    data object Init : PromoDetailsEvent()

    data object BackClick : PromoDetailsEvent()
    data object ContinueClick : PromoDetailsEvent()

    data object ContinueEditingBottomClick : PromoDetailsEvent()
    data object CreateNewAppBottomClick : PromoDetailsEvent()

    /**
     * Carries a PromoDetailsModel.AdvantageAction, so any advantage action travels as one event
     * type instead of a separate object per action.
     */
    data class PerformAction(val advantageAction: PromoDetailsModel.AdvantageAction) :
        PromoDetailsEvent()
}
