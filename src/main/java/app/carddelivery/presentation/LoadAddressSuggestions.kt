/*
 * Fetches address suggestions for a query, keeps only non-empty entries whose latitude and
 * longitude pass isValidGeo, maps them to AddressEntity, and writes the list into the current
 * Content state.
 */
package app.carddelivery.presentation

import app.utils.isValidGeo
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.carddelivery.presentation.state.PickAddressState

internal suspend fun PickAddressViewModel.loadAddressSuggestions(query: String) {
    val addressList = dadataActions.suggestAddresses(query)
    val validAddresses = addressList
        .filter { it.isNotEmpty() && it.geoLat.isValidGeo() && it.geoLon.isValidGeo() }
    val listContent: List<AddressEntity> = addressEntityMapper.toAddressEntities(validAddresses)
    // An empty query with no results clears the list; otherwise the found addresses are shown
    if (listContent.isEmpty() && query.length <= 0) {
        if (query.isEmpty()) {
            updateState((stateData as PickAddressState.Content).copy(addressList = null))
        }
    } else {
        updateState((stateData as PickAddressState.Content).copy(addressList = listContent))
    }
}
