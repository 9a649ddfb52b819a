/*
 * Implements FenleLioApi by handing each tax info request to a Router.
 */
package fenlelio.di

import ru.telvoro.fenlelio.FenleLioApi
import ru.telvoro.fenlelio.presentation.navigation.Router

class FenleLioApiImpl(private val router: () -> Router) : FenleLioApi {

    override fun requestTaxInfo(entryPoint: String) {
        // The router lambda runs on every call, so the Router is fetched when the request is made.
        router.invoke().openStrategy(entryPoint)
    }
}
