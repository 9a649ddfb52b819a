/*
 * Lists the user actions the insurance screen can emit as view events; three of them carry an Int
 * index.
 */
package ru.telvoro.sybeza.presentation.model.insurance

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface InsuranceEvent : CoreViewEvent {
    data object BackClick : InsuranceEvent
    data object RetryClick : InsuranceEvent
    /**
     * Unlike the other indexed events, this index defaults to 0.
     */
    data class CreateDraftDataForPayment(val index: Int = 0) : InsuranceEvent

    data class ProlongationRulesClick(val index: Int) : InsuranceEvent
    data class MoreInfoInsuranceClick(val index: Int) : InsuranceEvent
    data object AlreadyPaidClick : InsuranceEvent
}
