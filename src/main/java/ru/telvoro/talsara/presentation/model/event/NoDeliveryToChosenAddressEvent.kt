/*
 * Lists the user actions on the no-delivery-to-address screen.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.state.NoDeliveryToChosenAddressState

sealed interface NoDeliveryToChosenAddressEvent : CoreViewEvent {
    data object OnBackPressed : NoDeliveryToChosenAddressEvent

    /**
     * The chosen option is a type nested in the screen's Content state.
     */
    data class OnOptionClicked(
        val option: NoDeliveryToChosenAddressState.Content.Option,
    ) : NoDeliveryToChosenAddressEvent

    /**
     * Carries only the result of the geolocation permission request, as granted or denied.
     */
    data class GeoLocationPermissionRequest(val isGranted: Boolean) : NoDeliveryToChosenAddressEvent
}
