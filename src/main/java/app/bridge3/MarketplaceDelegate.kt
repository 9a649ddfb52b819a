/*
 * Builds an Intent for the marketplace personal-loan flow. It passes the entry point and
 * application ID straight to the marketplace API reached through
 * MarketplaceComponentHolder.instance.
 */
package app.bridge3

import android.content.Intent
import app.marketplace.MarketplaceComponentHolder
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.mirovan.MarketplaceActions

/**
 * Marketplace API делегат.
 *
 * Инкапсулирует логику маркетплейса из [app.marketplace].
 */
class MarketplaceDelegate : MarketplaceActions {
    override fun createMarketplaceIntent(
        entryPoint: PersonalLoanEntryPoint,
        applicationId: String
    ): Intent {
        // No extras or flags are added here; the Intent is returned exactly as the API produced
        // it.
        return MarketplaceComponentHolder.instance.marketplaceComponent.marketplaceApi.createIntent(
            entryPoint,
            applicationId
        )
    }
}
