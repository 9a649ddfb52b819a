/*
 * Sets up SingleKeyStore with RMRestService.companyActivityUri as its key prefix, in string form.
 * The status store, the ScrollableSectionAdapter store and the fetcher dispatcher go to the base
 * class unchanged.
 */
package app.rmobile.requests

import app.callbacks2.ScrollableSectionAdapter
import app.streaming.SingleKeyStore
import listconfig.StreamingStoreAdapter
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.RMRestService

class CompanyActivityStore(
    networkRequestStatusStore: StreamingStoreAdapter,
    store: ScrollableSectionAdapter,
    serviceDataLayer: FetcherDispatcher,
) : SingleKeyStore(
    networkRequestStatusStore, store, serviceDataLayer,
) {
    override fun keyPrefix(): String {
        return RMRestService.companyActivityUri.toString()
    }
}
