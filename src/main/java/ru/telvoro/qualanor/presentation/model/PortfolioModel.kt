/*
 * Gathers the iic string, investor type, per-market positions, summary entity and the
 * shouldShowPlaned flag for one portfolio.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.qualanor.domain.entity.PortfolioSummaryEntity
import ru.telvoro.businessmodel.broker.InvestorType

data class PortfolioModel(
    val iic: String,
    val investorType: InvestorType,
    val marketPositions: List<MarketPositionModel>,
    val summary: PortfolioSummaryEntity,
    val shouldShowPlaned: Boolean
)
