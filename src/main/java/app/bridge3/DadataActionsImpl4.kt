/*
 * Serves address lookups for the DadataActions interface by forwarding queries to
 * AppDependencies3.dadataApi.
 */
package app.bridge3

import app.dadata.DadataApiAdapter
import ru.telvoro.valnovia.di.DadataActions

class DadataActionsImpl4 : DadataActions {
    override suspend fun searchAddress(query: String): Any? {
        // The cast throws ClassCastException if dadataApi is not a DadataApiAdapter.
        return (AppDependencies3.dadataApi as DadataApiAdapter).findAddress(query)
    }

    override suspend fun searchAddressFiltered(query: String, filter: Boolean): Any? {
        // Passes null as the middle argument.
        return AppDependencies3.dadataApi.suggestNames(query, null, filter)
    }
}
