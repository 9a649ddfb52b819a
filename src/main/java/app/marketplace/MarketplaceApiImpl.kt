/*
 * Adapts MarketplaceApi to the router from routerProvider, which is fetched on every call. Each
 * method wraps the entry point in a MarketplaceModel and then either builds an Intent or opens the
 * marketplace.
 */
package app.marketplace

import android.content.Intent
import app.dependencies.RouterProvider
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.plmarketplace.MarketplaceApi
import ru.telvoro.plmarketplace.presentation.model.MarketplaceModel
import ru.telvoro.plmarketplace.presentation.navigation.Router

internal class MarketplaceApiImpl(private val routerProvider: RouterProvider) : MarketplaceApi {

    override fun createIntent(entryPoint: PersonalLoanEntryPoint, source: String?): Intent {
        val model = MarketplaceModel(entryPoint, source)
        return (routerProvider() as Router).createIntent(model)
    }

    override fun openMarketplace(entryPoint: PersonalLoanEntryPoint) {
        // No source is passed when opening directly.
        val model = MarketplaceModel(entryPoint, null)
        (routerProvider() as Router).openMarketplace(model)
    }
}
