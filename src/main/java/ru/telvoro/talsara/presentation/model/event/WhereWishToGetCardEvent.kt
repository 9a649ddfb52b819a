/*
 * Declares the sealed set of view events for choosing where to get the card, covering back, office
 * pickup, address input, clearing, dropdown choice and proceeding, so handlers can match every
 * case with when.
 */
package ru.telvoro.talsara.presentation.model.event

import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

sealed interface WhereWishToGetCardEvent : CoreViewEvent {

    data object OnBackPressed : WhereWishToGetCardEvent

    data object PickUpFromOfficeButtonClicked : WhereWishToGetCardEvent

    data object InputFocused : WhereWishToGetCardEvent

    /**
     * Carries the outcome of the geolocation permission request, with isGranted telling whether it
     * was given.
     */
    data class GeoLocationPermissionRequest(
        val isGranted: Boolean
    ) : WhereWishToGetCardEvent

    data object OnProceedBtnClicked : WhereWishToGetCardEvent

    data class OnAddressInputChanged(val input: TextFieldValue) : WhereWishToGetCardEvent

    data object OnClearClicked : WhereWishToGetCardEvent

    /**
     * Passes the chosen DropdownVariantModel object itself, not an index or id.
     */
    data class OnVariantClicked(val variant: DropdownVariantModel) : WhereWishToGetCardEvent
}
