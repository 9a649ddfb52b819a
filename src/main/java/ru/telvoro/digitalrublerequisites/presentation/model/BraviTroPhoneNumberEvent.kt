/*
 * Defines the closed set of CoreViewEvent types the phone-number screen can emit; PhoneFilledQuery
 * carries a phone string, DigitPressed carries an Int, and the rest are singletons.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BraviTroPhoneNumberEvent : CoreViewEvent {

    data object BackClickEvent : BraviTroPhoneNumberEvent

    data object BackClicked : BraviTroPhoneNumberEvent

    data object ContinueEvent : BraviTroPhoneNumberEvent

    data object PlusClicked : BraviTroPhoneNumberEvent

    data object EmptyQuery : BraviTroPhoneNumberEvent

    data class PhoneFilledQuery(val phoneNumber: String) : BraviTroPhoneNumberEvent

    /**
     * The digit is a plain Int, so nothing here limits it to 0–9.
     */
    data class DigitPressed(val digit: Int) : BraviTroPhoneNumberEvent
}
