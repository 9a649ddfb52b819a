/*
 * User actions sent from the loan application signing screen; every event here is payload-free
 * except ConditionClicked.
 */
package ru.telvoro.syridor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SigningLoanApplicationEvent : CoreViewEvent {

    data object ConfirmClicked : SigningLoanApplicationEvent

    data object CancelClicked : SigningLoanApplicationEvent

    data object BackClicked : SigningLoanApplicationEvent

    data object AgreementSwitcherClicked : SigningLoanApplicationEvent

    /**
     * Carries the tapped condition's item type, so one event class serves each type instead of one
     * event per type.
     */
    data class ConditionClicked(val conditionType: Condition.ItemType) : SigningLoanApplicationEvent

    data object UpSaleClicked : SigningLoanApplicationEvent
}
