/*
 * Implements TelraTecApi by forwarding each call to a Router taken from routerProvider at call
 * time; the result is cast to Router, so a provider returning anything else throws
 * ClassCastException.
 */
package app.resources

import app.evbeto.DependencyPropertyReference
import ru.telvoro.businessmodel.account.OpenRalbeVanParams
import ru.telvoro.telratec.TelraTecApi
import ru.telvoro.telratec.presentation.navigation.Router

class TelraTecAdapter(private val routerProvider: DependencyPropertyReference) : TelraTecApi {

    override fun openAccountDetails(params: OpenRalbeVanParams, sourceScreen: String) {
        (routerProvider() as Router).openSavingAccount(params, sourceScreen)
    }

    override fun showDepositDetails(accountId: Long) {
        (routerProvider() as Router).openByAccountId(accountId)
    }
}
