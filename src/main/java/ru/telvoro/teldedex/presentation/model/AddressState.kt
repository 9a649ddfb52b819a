/*
 * Models the address search flow: default, search started, a result list, and a chosen address
 * with an optional street warning.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata

sealed class AddressState {
    object Default : AddressState()
    data class StartSearch(val address: Dadata.Address?) : AddressState()
    data class SearchResults(val addresses: List<Dadata.Address>) : AddressState()
    data class AddressSelected(val address: Dadata.Address, val streetWarning: Boolean = false) : AddressState()

    /**
     * Only StartSearch and AddressSelected carry an address; Default and SearchResults give null.
     */
    val selectedAddress: Dadata.Address?
        get() = when (this) {
            is StartSearch -> address
            is AddressSelected -> address
            else -> null
        }
}
