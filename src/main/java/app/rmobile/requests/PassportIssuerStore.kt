/*
 * Sets up SingleKeyStore with RMRestService.passportIssuerUri as its key prefix, in string form.
 * The status store, the BannerSectionAdapter store and the fetcher dispatcher go to the base class
 * unchanged.
 */
package app.rmobile.requests

import app.callbacks2.BannerSectionAdapter
import app.streaming.SingleKeyStore
import listconfig.StreamingStoreAdapter
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.RMRestService

class PassportIssuerStore(
    networkRequestStatusStore: StreamingStoreAdapter,
    store: BannerSectionAdapter,
    serviceDataLayer: FetcherDispatcher,
) : SingleKeyStore(
    networkRequestStatusStore, store, serviceDataLayer,
) {
    override fun keyPrefix(): String {
        return RMRestService.passportIssuerUri.toString()
    }
}
