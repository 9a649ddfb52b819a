/*
 * Wraps a planned portfolio market value as a row for the delegate adapter.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.qualanor.domain.entity.PortfolioEntity
import ru.telvoro.compositeadapter.DelegateAdapter

data class MarketPositionMoneyValueModel(
    val value: PortfolioEntity.Market.Planned
) : DelegateAdapter.ItemType
