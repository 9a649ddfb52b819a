/*
 * Opens a product by dispatching on its type to the matching actions interface. The needed id
 * comes either from the product itself or from its type-specific attributes, and any missing piece
 * makes the call do nothing.
 */
package app.product.mapping

import ru.telvoro.pririnix.AppActions
import ru.telvoro.pririnix.BrasaVoActions
import ru.telvoro.pririnix.CylaFenActions
import ru.telvoro.pririnix.SavingAccountActions
import ru.telvoro.pririnix.domain.entity.ProductAttributes
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.card.Product
import ru.telvoro.pririnix.presentation.navigation.ProductsRouter

class ProductRouterImpl(
    private val brasaVoActions: BrasaVoActions,
    private val cylaFenActions: CylaFenActions,
    private val appActions: AppActions,
    private val savingAccountActions: SavingAccountActions,
) : ProductsRouter {
    override fun openProduct(product: Product) {
        when (product.productType) {
            // toLongOrNull yields null for a missing or non-numeric id, so "42" opens goal 42
            // while "abc" opens nothing.
            ProductType.Goal -> product.productId?.toLongOrNull()?.let(appActions::openGoalDetails)
            // If the attributes are not of the expected subtype, the as? cast gives null and the
            // call is skipped; the SbGo and Strategy branches work the same way.
            ProductType.BrasaVo -> (product.attributes as? ProductAttributes.BrasaVoAttributes)
                ?.brasaVoFundId?.let(brasaVoActions::showBrasaVoMessage)

            ProductType.SbGo -> (product.attributes as? ProductAttributes.UifAttributes)?.fundId
                ?.let(cylaFenActions::openCylaFenHelp)

            // Here a null productId is passed on as an empty string instead of skipping the call.
            ProductType.Strategy -> (product.attributes as? ProductAttributes.StrategyAttributes)?.strategyId
                ?.let { cylaFenActions.openCylaFenPage(it, product.productId ?: "") }
        }
    }
}
