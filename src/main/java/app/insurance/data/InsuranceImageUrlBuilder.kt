/*
 * Builds insurance image URLs by appending a fixed path and a dot-separated file name ending in
 * .jpg to the network base URL.
 */
package app.insurance.data

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.velbezo.NetworkActions
import ru.telvoro.velbezo.data.network.InsuranceUrlBuilder
import ru.telvoro.velbezo.domain.entity.ProductCodeEntity

class InsuranceImageUrlBuilder(
    private val resourceManager: ResourceManager,
    private val networkActions: NetworkActions
) : InsuranceUrlBuilder {
    /**
     * Read once at construction, so later base URL changes in networkActions are not seen by this
     * instance.
     */
    private val baseUrl = networkActions.getBaseUrl()

    /**
     * For gpc "A" and lpc "B" this yields baseUrl + "/import/product/insurance/insurance.A.B.jpg".
     */
    override fun buildProductUrl(productCode: ProductCodeEntity): String =
        baseUrl + "/import/product/insurance/" +
                "insurance" + "." + productCode.gpc + "." + productCode.lpc +
                ".jpg"

    override fun buildUrl(codeName: String): String =
        baseUrl + "/import/product/insurance/" +
                "insurance" + "." + codeName +
                ".jpg"
}
