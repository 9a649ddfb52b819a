/*
 * Lists the actions the amount screen reports: back, transfer and info taps, and account
 * selection.
 */
package ru.telvoro.a2d.presentation.model.amount

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface A2DAmountEvent : CoreViewEvent {
    data object BackClick : A2DAmountEvent
    data object TransferClick : A2DAmountEvent
    data object InfoClick : A2DAmountEvent
    /**
     * Carries the chosen account as an integer position rather than an Account object.
     */
    data class AccountPositionChanged(val accountPosition: Int) : A2DAmountEvent
}
