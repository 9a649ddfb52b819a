/*
 * Registers a SingleKeyStore whose key prefix is the propositions form open event URI. It does not
 * override keyFor, so per-parameter keys come from SingleKeyStore itself.
 */
package chart.items

import app.streaming.SingleKeyStore
import listconfig.TenthSectionConfig
import listconfig.StreamingStoreAdapter
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.RMRestService

class RestServiceRequest(
    networkRequestStatusStore: StreamingStoreAdapter,
    tenthSectionConfig: TenthSectionConfig,
    serviceDataLayer: FetcherDispatcher
) : SingleKeyStore(networkRequestStatusStore, tenthSectionConfig, serviceDataLayer) {

    override fun keyPrefix(): String =
        RMRestService.propositionsFormOpenEventUri.toString()
}
