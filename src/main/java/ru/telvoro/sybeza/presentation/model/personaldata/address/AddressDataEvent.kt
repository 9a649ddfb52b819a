/*
 * User actions on the address screen: opening address search, pressing continue, and toggling the
 * switch that marks both addresses as the same.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.address

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AddressDataEvent : CoreViewEvent {

    data class OpenAddressSearchScreen(val searchForLegalAddress: Boolean) : AddressDataEvent()

    object ContinueClick : AddressDataEvent()

    data class SameAddressSwitchChecked(val newValue: Boolean) : AddressDataEvent()

}
