/*
 * Bundles one market's label, money value rows and position groups for display.
 */
package ru.telvoro.qualanor.presentation.model

data class MarketPositionModel(
    val label: String,
    val market: String,
    val moneyValues: List<MarketPositionMoneyValueModel>,
    val groups: List<PortfolioGroupModel>,
)
