/*
 * Passes its three dependencies straight to StoreFetchBase and overrides only getUri, so the fetch
 * targets RMRestService.OPEN_CARD_LIST.
 */
package cards.network

import android.net.Uri
import app.di.factory2.ItemConsumer
import fetch.cache.StoreFetchBase
import app.network.error.NetworkErrorHandler
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.network.ServiceProvider

class OpenCardListRequest(
    networkApi: ServiceProvider,
    updateNetworkRequestStatus: ItemConsumer,
    store: NetworkErrorHandler,
) : StoreFetchBase(networkApi, updateNetworkRequestStatus, store) {
    override fun getUri(): Uri = RMRestService.OPEN_CARD_LIST
}
