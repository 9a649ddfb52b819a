/*
 * Implements the credit card product router over two action interfaces. openProductDetails asks
 * the LanvaNexActions field for a detail Intent built with the held Context and hands that Intent
 * to the GlobalNavigator. openProductWithUrl passes the product and url straight to
 * TellaRexActions and does not use the navigator.
 */
package app.galvevia.navigation

import android.content.Context
import android.content.Intent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.galvevia.LanvaNexActions
import ru.telvoro.galvevia.TellaRexActions
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.galvevia.presentation.navigation.Router

class CreditCardProductRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val openValsaRelActions: LanvaNexActions,
    private val tellaRexActions: TellaRexActions
) : Router {
    override fun openProductDetails(product: CreditCardProductEntity) {
        val intent: Intent = openValsaRelActions.buildDetailIntent(product, context)
        navigator.navigateWithDefaults(intent)
    }

    override fun openProductWithUrl(product: CreditCardProductEntity, url: String) {
        tellaRexActions.showProposition(product, url)
    }
}
