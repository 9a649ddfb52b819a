/*
 * Starts an address-suggestion lookup for the query through CoroutineRxBridge.async2 in an empty
 * coroutine context, and returns the resulting Deferred2.
 */
package app.bridge3

import app.rx.bridge.CoroutineRxBridge
import app.rx.operators.Deferred2
import kotlin.coroutines.EmptyCoroutineContext
import ru.telvoro.synonia.DadataActions

class DadataQueryBridge : DadataActions {

    override fun suggestAddress(query: String): Deferred2 {
        return CoroutineRxBridge.async2(EmptyCoroutineContext, DadataQueryLambda(query, null))
    }
}
