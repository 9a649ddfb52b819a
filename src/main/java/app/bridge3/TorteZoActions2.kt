/*
 * Routes app lifecycle callbacks: start sends the bottom bar to BottomNavParams.main(), and resume
 * opens the storefront with the CARD_REISSUE key.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.tortezo.AppActions
import app.data.DelegatingAdapter

class TorteZoActions2 : AppActions {
    override fun onAppStart() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }

    override fun onAppResume() {
        val storefrontApi = DelegatingAdapter.storefrontApi()
        storefrontApi.open("CARD_REISSUE")
    }
}
