/*
 * Search-address state variant that carries the found addresses as a mutable ArrayList.
 */
package app.delivery.state

import ru.telvoro.carddeliveryv2.domain.model.AddressEntity
import ru.telvoro.carddeliveryv2.presentation.state.SearchAddressState

data class SearchAddressContentState(
    val listAddresses: ArrayList<AddressEntity>,
) : SearchAddressState
