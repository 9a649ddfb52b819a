/*
 * Models a financial product as a sealed interface with four data-class variants that share the
 * same identity, display and balance fields. Each variant differs only in which ProductAttributes
 * subtype it may carry. Values of the interface type are encoded and decoded through
 * ProductInfoEntitySerializer, while each variant has its own generated serializer.
 */
package ru.telvoro.pririnix.domain.entity

import factories2.ProductInfoEntitySerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName
import java.math.BigDecimal

/**
 * Serializing a value through the interface type goes through ProductInfoEntitySerializer instead
 * of the default sealed polymorphic serializer.
 */
@Serializable(with = ProductInfoEntitySerializer::class)
sealed interface ProductInfoEntity {
    val productType: ProductType
    val productId: String
    val productLogo: ViennaIconName
    val name: String
    val balance: BigDecimal
    /**
     * Nullable here; each variant narrows the type to its own attributes subtype and defaults it
     * to null, so input without attributes still decodes.
     */
    val productAttributes: ProductAttributes?

    @Serializable
    data class StrategyInfoEntity(
        override val productType: ProductType,
        override val productId: String,
        override val productLogo: ViennaIconName,
        override val name: String,
        @Contextual override val balance: BigDecimal,
        override val productAttributes: ProductAttributes.StrategyAttributes? = null,
    ) : ProductInfoEntity

    /**
     * Holds only SavingAccountAttributes in productAttributes.
     */
    @Serializable
    data class SavingAccountInfoEntity(
        override val productType: ProductType,
        override val productId: String,
        override val productLogo: ViennaIconName,
        override val name: String,
        @Contextual override val balance: BigDecimal,
        override val productAttributes: ProductAttributes.SavingAccountAttributes? = null,
    ) : ProductInfoEntity

    /**
     * Holds only BrasaVoAttributes in productAttributes.
     */
    @Serializable
    data class BrasaVoInfoEntity(
        override val productType: ProductType,
        override val productId: String,
        override val productLogo: ViennaIconName,
        override val name: String,
        @Contextual override val balance: BigDecimal,
        override val productAttributes: ProductAttributes.BrasaVoAttributes? = null,
    ) : ProductInfoEntity

    /**
     * Holds only UifAttributes in productAttributes.
     */
    @Serializable
    data class UifInfoEntity(
        override val productType: ProductType,
        override val productId: String,
        override val productLogo: ViennaIconName,
        override val name: String,
        @Contextual override val balance: BigDecimal,
        override val productAttributes: ProductAttributes.UifAttributes? = null,
    ) : ProductInfoEntity
}
