/*
 * Immutable view state for address entry: the typed query, suggestions, predictions, loading flag,
 * selected address and express delivery place id.
 */
package ru.telvoro.cardorder.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AddressState(
    val selectedAddress: Dadata.Address?,
    val expressDeliveryPlaceId: String?,
    val query: String,
    val suggestions: List<Dadata.Address>,
    val predictions: List<AddressPrediction>,
    val isLoading: Boolean) : CoreViewState {

    /**
     * True only once an address is selected, whatever the query text holds.
     */
    val isValid: Boolean
        get() = selectedAddress != null

    /**
     * Each prediction is a plain address string tagged as either registration or actual.
     */
    sealed interface AddressPrediction {
        val address: String

        data class RegistrationAddress(override val address: String) : AddressPrediction
        data class ActualAddress(override val address: String) : AddressPrediction
    }
}
