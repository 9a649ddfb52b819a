/*
 * Serializable value pairing selected products with pending products, each pending entry holding a
 * nullable id and a product type.
 */
package ru.telvoro.pririnix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class UpdatedProductsEntity(
    val products: List<SelectedProductEntity>,
    val pendingProducts: List<SelectedPendingProduct>,
) {

    /**
     * Pending entry whose pendingId may be null.
     */
    @Serializable
    public data class SelectedPendingProduct(
        val pendingId: String?,
        val productType: ProductType,
    )
}
