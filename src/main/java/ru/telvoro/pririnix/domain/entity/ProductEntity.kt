package ru.telvoro.pririnix.domain.entity

import android.os.Parcelable
import factories2.ProductEntitySerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Ресурсная сущность продукта.
 */
@Serializable(with = ProductEntitySerializer::class)
data class ProductEntity(
    val productId: String,
    val productType: ProductType = ProductType.UNKNOWN,
    val goal: GoalDataEntity? = null,
    val balance: BigDecimal,
    val currencyCode: String,
    val name: String? = "",
    val productLogo: String,
    val productAttributes: ProductAttributes? = null
) {

    /**
     * Интерфейс инвесткомпоненты.
     */
    @Serializable
    @Parcelize
    sealed interface ProductAttributes : Parcelable {

        /**
         * Класс инвесткомпоненты соответствующий стратегии.
         *
         * @property strategyId идентификатор стратегии
         */
        @Serializable
        @Parcelize
        data class StrategyAttributes(
            val strategyId: String
        ) : ProductAttributes

        /**
         * Класс инвесткомпоненты соответствующий УИФу.
         *
         * @property fundId идентификатор УИФа
         */
        @Serializable
        @Parcelize
        data class UifAttributes(
            val fundId: String
        ) : ProductAttributes
    }
}
