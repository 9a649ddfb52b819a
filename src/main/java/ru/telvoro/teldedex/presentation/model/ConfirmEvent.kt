/*
 * Defines the closed set of confirmation-screen view events, as singleton objects unless a value
 * must travel with the event.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ConfirmEvent : CoreViewEvent {
    object StartEvent : ConfirmEvent()
    object FinProtectionClickEvent : ConfirmEvent()
    object ContinueEvent : ConfirmEvent()
    object InsuranceContinueEvent : ConfirmEvent()
    object BackEvent : ConfirmEvent()
    /**
     * needLog defaults to false, so senders that omit it get the flag off.
     */
    data class BackToInitialClickEvent(val needLog: Boolean = false) : ConfirmEvent()
    object CLoseEvent : ConfirmEvent()
    /**
     * Carries the checkbox's new state rather than signalling a toggle.
     */
    data class RightAssignmentCheckEvent(val checked: Boolean) : ConfirmEvent()
    object PersonalInfoEditClick : ConfirmEvent()
    object AgreementLinkClick : ConfirmEvent()
    object OverallLoanCostInfoEvent : ConfirmEvent()
    object RoleDetailsClickEvent : ConfirmEvent()
    object FinProtectionExternalClickEvent : ConfirmEvent()
}
