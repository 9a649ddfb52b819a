/*
 * Events the view sends in: Init, plus a click event with no payload for each of the three
 * borrower sections.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PersonalDataEvent : CoreViewEvent {

    data object Init : PersonalDataEvent()

    data object BorrowerPersonalDataClick : PersonalDataEvent()
    data object BorrowerPassportDataClick : PersonalDataEvent()
    data object BorrowerAddressDataClick : PersonalDataEvent()

}
