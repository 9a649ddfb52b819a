/*
 * Serializable data model for a refill operation: an operation id, a product description and a
 * sign screen. The product description holds its own serializable features, fees and footer text
 * widgets.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity
import ru.telvoro.rcapitalcommon.domain.entity.widgets.TextWidgetEntity

@Serializable
data class RefillInfoEntityV4(
    val operationId: String,
    val productInfo: ProductInfoEntity,
    val openInfo: SignScreenEntity,
) {

    /**
     * Pairs each feature's text with a feature type from the common strategy entity.
     */
    @Serializable
    data class ProductFeatureEntity(
        val description: String,
        val type: StrategyFeatureEntity.FeatureType
    )

    @Serializable
    data class ProductFeeEntity(
        val description: String
    )

    /**
     * The nullable strategyInformationOperation property is serialized under the key "operation"
     * instead of its property name.
     */
    @Serializable
    data class ProductInfoEntity(
        val title: String,
        val buttonText: String,
        val type: StrategyType,
        @SerialName("operation")
        val strategyInformationOperation: StrategyInformationOperation?,
        val features: List<ProductFeatureEntity>,
        val fees: List<ProductFeeEntity>,
        val footer: List<TextWidgetEntity>
    )
}
