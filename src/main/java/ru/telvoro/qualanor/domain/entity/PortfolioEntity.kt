/*
 * Immutable kotlinx.serialization model of a portfolio: a summary plus a list of markets, each
 * holding positions and planned money values.
 */
package ru.telvoro.qualanor.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency

/**
 * Serializing requires serializers for every property type, including the investor type, summary
 * and position classes.
 */
@Serializable
data class PortfolioEntity(
    val iic: String,
    val investorType: InvestorType,
    val portfolioSummary: PortfolioSummaryEntity,
    val marketPosition: List<Market>,
) {
    /**
     * The shouldShowPlanned flag is stored next to plannedMoneyValue, and nothing here ties the
     * two together.
     */
    @Serializable
    data class Market(
        val label: String,
        val market: String,
        val shouldShowPlanned: Boolean,
        val plannedMoneyValue: List<Planned>,
        val position: List<PortfolioPositionEntity>,
    ) {
        @Serializable
        data class Planned(
            val currency: Currency,
            @Contextual
            val plannedAssetsValue: BigDecimal,
            val securityId: SecurityId?,
            val shortName: String?,
            @Contextual
            val plannedValueLocked: BigDecimal?,
            val iconURL: String?,
        )
    }
}
