/*
 * Defines the closed set of user actions that the pledge-approved screen can send, each as an
 * argument-free singleton event.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PledgeApprovedEvent: CoreViewEvent {
  object ShowConditionsClick: PledgeApprovedEvent()
  
  object ShowStepInfoClick: PledgeApprovedEvent()
  
  object BackClick: PledgeApprovedEvent()
  
  object ContinueClick: PledgeApprovedEvent()
}
