/*
 * Maps storefront actions onto product-details navigation and legal-document display, with each
 * call resolving its component or API on the spot.
 */
package app.bridge4

import app.bridge3.ServiceLocator2
import dordelia.CalvaRoHolder
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.rcapitalstorefrontv2.TorraVanActions

class ProductDetailsActions : TorraVanActions {

    override fun openDetails(
        id: String,
        title: String,
        type: String,
        source: String
    ) {
        // The type string is parsed into a StrategyType first, then mapped to a ProductType.
        val strategyType = StrategyType.fromId(type)
        CalvaRoHolder.INSTANCE.requireComponent().api().openProductDetails(
                ProductType.fromStrategyType(strategyType),
            id, null
        )
    }

    /**
     * An order always opens as a FUND product with the given id.
     */
    override fun openOrder(id: String, title: String, source: String) {
        CalvaRoHolder.INSTANCE.requireComponent().api().openProductDetails(
            ProductType.FUND, id,
            null
        )
    }

    /**
     * Shows the products legal docs with true as the second argument.
     */
    override fun close() {
        ServiceLocator2.requireCapitalDocsApi().showDocument(
            WebDocumentTypeEntity.ProductsLegalDocs, true
        )
    }
}
