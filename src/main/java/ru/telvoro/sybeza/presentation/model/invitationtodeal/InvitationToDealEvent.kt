/*
 * Sealed set of argument-free user actions for the invitation-to-deal screen; each is a singleton
 * object, so every reference to one action is the same instance.
 */
package ru.telvoro.sybeza.presentation.model.invitationtodeal

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class InvitationToDealEvent : CoreViewEvent {
    object BackClick : InvitationToDealEvent()
    object ShowExpensesClick : InvitationToDealEvent()
    object ShowDocumentsClick : InvitationToDealEvent()
    object ShowBranchInfoClick : InvitationToDealEvent()
    object OpenDealFeedback : InvitationToDealEvent()
}
