/*
 * Sets up SingleKeyStore with RMRestService.employeeNumberUri as its key prefix, in string form.
 * The status store, the TipSectionAdapter store and the fetcher dispatcher go to the base class
 * unchanged.
 */
package app.rmobile.requests

import app.callbacks2.TipSectionAdapter
import app.streaming.SingleKeyStore
import listconfig.StreamingStoreAdapter
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.RMRestService

class EmployeeNumberStore(
    networkRequestStatusStore: StreamingStoreAdapter,
    store: TipSectionAdapter,
    serviceDataLayer: FetcherDispatcher,
) : SingleKeyStore(
    networkRequestStatusStore, store, serviceDataLayer,
) {
    override fun keyPrefix(): String {
        return RMRestService.employeeNumberUri.toString()
    }
}
