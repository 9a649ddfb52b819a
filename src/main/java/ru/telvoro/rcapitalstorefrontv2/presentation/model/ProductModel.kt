/*
 * Holds display-ready product data for Compose, such as risk, trend icon and colour, profit sign
 * and percent, salespoints, product type, investment amount and period. The nested RiskLevel maps
 * integer levels to enum entries.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity
import collections.StableList
import java.math.BigDecimal

@Immutable
data class ProductModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val riskLevel: RiskLevel,
    @DrawableRes val trendIcon: Int?,
    val trendIconColor: ViennaColorName,
    val profitSignum: String,
    val profitPercent: BigDecimal,
    val salespoints: StableList<ProductEntity.SalespointEntity>,
    val qualificationStatus: String?,
    val productType: ProductEntity.ProductType,
    val returnIncomeType: String,
    val investAmount: BigDecimal,
    val investPeriod: Int,
) {

    enum class RiskLevel(val level: Int) {
        LOW(1),
        MEDIUM(2),
        HIGH(3);

        /**
         * Writing RiskLevel(n) calls this invoke, which searches entries in order; for example,
         * RiskLevel(2) returns MEDIUM.
         */
        companion object {
            // Unknown levels fall back to LOW
            operator fun invoke(level: Int): RiskLevel = entries.find { it.level == level } ?: LOW
        }
    }
}
