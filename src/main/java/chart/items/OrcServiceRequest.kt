/*
 * Supplies the keys SingleKeyStore uses for requisites lookups. Each key is the requisites URI
 * string with a numeric id appended directly.
 */
package chart.items

import app.streaming.SingleKeyStore
import listconfig.FourthSectionConfig
import listconfig.StreamingStoreAdapter
import orc.mock.RequisitesUri
import ru.telvoro.rmobile.network.FetcherDispatcher

class OrcServiceRequest(
    networkRequestStatusStore: StreamingStoreAdapter,
    store: FourthSectionConfig,
    serviceDataLayer: FetcherDispatcher
) : SingleKeyStore(networkRequestStatusStore, store, serviceDataLayer) {

    override fun keyPrefix(): String =
        RequisitesUri.uri.toString()

    /**
     * Any Number subtype is accepted, and toLong drops a fractional part, so 7.9 and 7 both give
     * the URI string followed by 7.
     */
    override fun keyFor(param: Any): String {
        val id = (param as Number).toLong()
        return RequisitesUri.uri.toString() + id
    }
}
