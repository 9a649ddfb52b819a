/*
 * Inputs to the mortgage request details screen: its starting request, back presses and button
 * clicks.
 */
package ru.telvoro.sybeza.presentation.model.requestdetails

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity

sealed class MortgageRequestEvent : CoreViewEvent {
    data class InitialEvent(val request: MortgageRequestEntity) : MortgageRequestEvent()

    object BackEvent : MortgageRequestEvent()

    /**
     * A click may arrive without an action type.
     */
    data class ButtonClickEvent(val actionType: MortgageRequestState.StateData.ActionType?) : MortgageRequestEvent()
}
