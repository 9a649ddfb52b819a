/*
 * Adapts each DaData lookup (address, bank, party, geolocation, address cleaning) from a suspend
 * call on DadataModule's api into the reactive type that CoroutineRxBridge produces, using an
 * empty coroutine context.
 */
package app.bridge3

import kotlin.coroutines.EmptyCoroutineContext
import rxbridge.CoroutineRxBridge
import ru.telvoro.lanroria.DadataActions

class DadataSuggestions : DadataActions {

    /**
     * DadataModule.api() is called inside the block, so the api is resolved when the block runs,
     * not when this class is built.
     */
    override fun searchAddress(query: String) =
        CoroutineRxBridge.create(EmptyCoroutineContext) {
            DadataModule.api().searchAddress(query)
        }

    override fun searchBank(hid: String) =
        CoroutineRxBridge.create(EmptyCoroutineContext) {
            DadataModule.api().searchBank(hid)
        }

    override fun searchParty(query: String) =
        CoroutineRxBridge.create(EmptyCoroutineContext) {
            DadataModule.api().searchParty(query)
        }

    /**
     * A null location is passed to the api unchanged.
     */
    override fun geolocateAddress(query: String, location: String?) =
        CoroutineRxBridge.create(EmptyCoroutineContext) {
            DadataModule.api().geolocateAddress(query, location)
        }

    override fun cleanAddress(query: String) =
        CoroutineRxBridge.create(EmptyCoroutineContext) {
            DadataModule.api().cleanAddress(query)
        }

}
