/*
 * Declares one operation taking a product type, id, optional link id and optional name.
 */
package ru.telvoro.calvaro

import ru.telvoro.calvaro.domain.entity.ProductType

interface CalvaRoApi {
    fun openProductDetails(
        productType: ProductType,
        id: String,
        linkId: String?,
        productName: String? = null,
    )
}
