/*
 * Closed set of user actions the delivery geo-areas screen reports as CoreViewEvent values; being
 * sealed, a `when` over it can cover every case without an else branch.
 */
package ru.telvoro.talsara.presentation.model.event

import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

sealed interface DeliveryGeoAreasEvent : CoreViewEvent {
    data object AddressesScrolled : DeliveryGeoAreasEvent
    /**
     * Holds the whole TextFieldValue, so the cursor selection and composition travel with the
     * text.
     */
    data class OnAddressInputChanged(val input: TextFieldValue) : DeliveryGeoAreasEvent
    data class DeliveryAddressMarkWasSet(val point: MapPoint) : DeliveryGeoAreasEvent
    data class OnVariantClicked(val variant: DropdownVariantModel) : DeliveryGeoAreasEvent
    data object OnProceedBtnClicked : DeliveryGeoAreasEvent
    data object OnClearClicked : DeliveryGeoAreasEvent
    data object OnBackPressed : DeliveryGeoAreasEvent
}
