/*
 * Exposes the coroutine passport-issuer suggestion call as an Rx Single, running it with an empty
 * coroutine context.
 */
package app.bridge3

import app.rx.CoroutineRxBridge
import kotlin.coroutines.EmptyCoroutineContext
import ru.telvoro.eltavo.DadataActions

class DadataDelegate : DadataActions {
    override fun suggest(query: String) =
        CoroutineRxBridge.single(EmptyCoroutineContext) {
            AppDependencies3.dadataApi.suggestPassportIssuer(query)
        }
}
