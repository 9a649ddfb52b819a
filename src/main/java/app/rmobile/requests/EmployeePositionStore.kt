/*
 * Sets up SingleKeyStore with RMRestService.employeePositionUri as its key prefix, in string form.
 * The status store, the FooterSectionAdapter store and the fetcher dispatcher go to the base class
 * unchanged.
 */
package app.rmobile.requests

import app.callbacks2.FooterSectionAdapter
import app.streaming.SingleKeyStore
import listconfig.StreamingStoreAdapter
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.RMRestService

class EmployeePositionStore(
    networkRequestStatusStore: StreamingStoreAdapter,
    store: FooterSectionAdapter,
    serviceDataLayer: FetcherDispatcher,
) : SingleKeyStore(
    networkRequestStatusStore, store, serviceDataLayer,
) {
    override fun keyPrefix(): String {
        return RMRestService.employeePositionUri.toString()
    }
}
