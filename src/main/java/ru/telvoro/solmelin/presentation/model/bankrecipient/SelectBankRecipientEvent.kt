/*
 * User events for bank recipient selection: back, accepting or declining a draft, and picking a
 * recipient.
 */
package ru.telvoro.solmelin.presentation.model.bankrecipient

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SelectBankRecipientEvent : CoreViewEvent {

    object BackClick : SelectBankRecipientEvent

    object UseDraftClick : SelectBankRecipientEvent

    object NotUseDraftClick : SelectBankRecipientEvent

    /**
     * The flag records whether the chosen recipient is the RuRaif option.
     */
    data class BankRecipientSelectedClick(
        val isForRuRaif: Boolean
    ) : SelectBankRecipientEvent

}
