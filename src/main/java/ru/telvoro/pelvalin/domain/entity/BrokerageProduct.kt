/*
 * Serializable model of brokerage products, each pairing a status with a type.
 */
package ru.telvoro.pelvalin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BrokerageProduct(val products: List<ProductEntity>? = null) {
    @Serializable
    enum class BrokerageProductType {
        Investor,
        IIA,
        Unknown
    }

    @Serializable
    enum class BrokerageProductStatus {
        Open,
        Unknown
    }

    @Serializable
    data class ProductEntity(
        val status: BrokerageProductStatus = BrokerageProductStatus.Unknown,
        val type: BrokerageProductType = BrokerageProductType.Unknown
    )
}
