/*
 * Sealed set of address-screen UI events; unlike PassportDataFormEvent it is public, not internal.
 */
package ru.telvoro.passportupdatingv2.presentation.model.event

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События, которые могут происходит на экране заполнения адреса регистрации, сгенерированные UI.
 */
sealed interface PassportRegistrationFormEvent : CoreViewEvent {

    data class SearchAddress(val query: String) : PassportRegistrationFormEvent

    /**
     * Carries a whole Dadata.Address object, whereas SearchAddress carries only a query string.
     */
    data class ChoseAddress(val address: Dadata.Address) : PassportRegistrationFormEvent

    data object ContinueClick : PassportRegistrationFormEvent

    data object OnBackPressed: PassportRegistrationFormEvent
}
