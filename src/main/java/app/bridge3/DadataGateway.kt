/*
 * Serves the DadataActions calls from DadataModuleMediator.dadataApi. Only suggestAddress uses the
 * declared API type; the other four cast it to DadataApiAdapter and throw ClassCastException if
 * another implementation is installed.
 */
package app.bridge3

import app.dadata.DadataApiAdapter
import ru.telvoro.talsara.DadataActions

class DadataGateway : DadataActions {

    override suspend fun suggestAddress(query: String, count: Int?) =
        DadataModuleMediator.dadataApi.suggestNames(query, count)

    override suspend fun reverseGeocode(latitude: Double, longitude: Double) =
        (DadataModuleMediator.dadataApi as DadataApiAdapter).reverseGeocode(latitude, longitude)

    override suspend fun fetchSuggestions(
        query: String,
    ) =
        (DadataModuleMediator.dadataApi as DadataApiAdapter).findParty(query)

    /**
     * Goes through provider() and calls findPhoneSuggestions with the query.
     */
    override suspend fun fetchAddressDetails(query: String) =
        (DadataModuleMediator.dadataApi as DadataApiAdapter).provider()
            .findPhoneSuggestions(query)

    override suspend fun fetchCityDetails(query: String) =
        (DadataModuleMediator.dadataApi as DadataApiAdapter).findAddress(query)
}
