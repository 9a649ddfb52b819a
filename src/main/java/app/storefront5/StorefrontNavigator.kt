/*
 * Implements StorefrontApi by turning every call into one openStorefront request on a Router. Each
 * method fixes a ProductType and maps its own arguments onto the positional gpc, lpc, source,
 * details and extra slots. The router is obtained by invoking the DependencyPropertyRef on each
 * navigation rather than once.
 */
package app.storefront5

import app.actions.DependencyPropertyRef
import ru.telvoro.storefront.StorefrontApi
import ru.telvoro.storefront.domain.entity.ProductType
import ru.telvoro.storefront.presentation.navigation.Router

class StorefrontNavigator(
    val router: DependencyPropertyRef
) : StorefrontApi {
    /**
     * Casts the result of router() to Router on every call, so a provider yielding another type
     * throws ClassCastException; omitted arguments go through as null.
     */
    private fun navigate(
        type: ProductType,
        gpc: String? = null,
        lpc: String? = null,
        source: String? = null,
        details: String? = null,
        extra: Boolean? = null
    ) {
        (router() as Router).openStorefront(type, gpc, lpc, source, details, extra)
    }

    override fun refresh() {
        navigate(ProductType.INSURANCE)
    }

    override fun openUrl(gpc: String?, lpc: String?) {
        navigate(ProductType.INSURANCE, gpc, lpc)
    }

    /**
     * Passes the literal "Deeplink" as source, whereas openUrl leaves source null.
     */
    override fun openLink(gpc: String?, lpc: String?) {
        navigate(ProductType.DEBIT_CARD, gpc, lpc, "Deeplink")
    }

    /**
     * The only path that passes extra = true; storeId fills the source slot and categoryId the
     * details slot.
     */
    override fun openDeepLink(gpc: String, lpc: String, storeId: String?, categoryId: String?) {
        navigate(ProductType.LOAN, gpc, lpc, storeId, categoryId, true)
    }

    override fun openCategory(categoryId: String?) {
        navigate(ProductType.DEBIT_CARD, source = categoryId)
    }

    /**
     * nodeId, product and cardId land in gpc, lpc and source, in that order.
     */
    override fun openProduct(nodeId: String?, product: String?, cardId: String?) {
        navigate(ProductType.CARD, nodeId, product, cardId)
    }

    override fun openTab(tabId: String?) {
        navigate(ProductType.CARD, source = tabId)
    }

    override fun showError(title: String?) {
        navigate(ProductType.LOAN, source = title)
    }

    override fun closeStorefront() {
        navigate(ProductType.BROKER)
    }
}
