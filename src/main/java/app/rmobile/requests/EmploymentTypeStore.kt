/*
 * Sets up SingleKeyStore with RMRestService.employmentTypeUri as its key prefix, in string form.
 * The status store, the HeaderSectionAdapter store and the fetcher dispatcher go to the base class
 * unchanged.
 */
package app.rmobile.requests

import app.callbacks2.HeaderSectionAdapter
import app.streaming.SingleKeyStore
import listconfig.StreamingStoreAdapter
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.RMRestService

class EmploymentTypeStore(
    networkRequestStatusStore: StreamingStoreAdapter,
    store: HeaderSectionAdapter,
    serviceDataLayer: FetcherDispatcher,
) : SingleKeyStore(
    networkRequestStatusStore, store, serviceDataLayer,
) {
    override fun keyPrefix(): String {
        return RMRestService.employmentTypeUri.toString()
    }
}
