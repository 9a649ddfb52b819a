/*
 * Defines the closed set of user actions on the credit card insurance display screen: success
 * clicks carrying an insurance status, plus retry and back.
 */
package ru.telvoro.ralrator.presentation.model

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CreditCardInsuranceDisplayViewEvent : CoreViewEvent {

    /**
     * Each success click carries its insurance status value with the event.
     */
    data class SuccessEnabledClick(val insuraceStatus: CreditCardInsuranceStatus) :
        CreditCardInsuranceDisplayViewEvent

    data class SuccessDisabledClick(val insuraceStatus: CreditCardInsuranceStatus) :
        CreditCardInsuranceDisplayViewEvent

    data object RetryClick : CreditCardInsuranceDisplayViewEvent

    data object BackClick : CreditCardInsuranceDisplayViewEvent

}
