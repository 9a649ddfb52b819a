/*
 * Keeps network request statuses keyed by String on top of StreamStore, passing the given adapter,
 * error handler and dispatcher straight through to it.
 */
package network.requeststatus

import app.streaming.StreamStore
import network.error.NetworkErrorHandler
import listconfig.StreamingStoreAdapter
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.RMRestService

class RMobileRequestStatusTracker(
    networkRequestStatusStore: StreamingStoreAdapter,
    errorHandler: NetworkErrorHandler?,
    dispatcher: FetcherDispatcher?
) : StreamStore<String, NetworkRequestStatusEntity>(networkRequestStatusStore, errorHandler, dispatcher) {

    /**
     * The prefix is the string form of RMRestService.openCardListUri, rebuilt on each call.
     */
    override fun keyPrefix(): String = RMRestService.openCardListUri.toString()
}
