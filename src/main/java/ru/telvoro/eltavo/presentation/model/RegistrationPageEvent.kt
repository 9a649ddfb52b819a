/*
 * Registration page events as a sealed CoreViewEvent hierarchy, so a `when` over them can be
 * exhaustive.
 */
package ru.telvoro.eltavo.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RegistrationPageEvent : CoreViewEvent {
    /**
     * Carries the raw query text as typed, unvalidated.
     */
    data class VerifyAddressEvent(val query: String) : RegistrationPageEvent()

    data class AcceptAddressEvent(val dadataAddress: Dadata.Address) : RegistrationPageEvent()

    /**
     * Data-less singletons compare by identity.
     */
    object SingleLineAddressEvent : RegistrationPageEvent()

    object OnDestroyViewEvent : RegistrationPageEvent()
}
