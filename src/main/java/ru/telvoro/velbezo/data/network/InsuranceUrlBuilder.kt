package ru.telvoro.velbezo.data.network

import ru.telvoro.velbezo.domain.entity.ProductCodeEntity

/**
 * @suppress
 */
public interface InsuranceUrlBuilder {
    /**
     * @suppress
     */
    public fun buildUrl(path: String): String

    /**
     * @suppress
     */
    public fun buildProductUrl(product: ProductCodeEntity): String
}
