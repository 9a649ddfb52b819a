/*
 * Carries one details screen: header items, content items that default to empty, and an optional
 * deep link and market.
 */
package ru.telvoro.zennelio.presentation.model.details

import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.compositeadapter.DelegateAdapter

data class HistoryDetailsContent(
    val headerItems: List<DelegateAdapter.ItemType>,
    val contentItems: List<DelegateAdapter.ItemType> = emptyList(),
    val deeplink: String? = null,
    val market: Market? = null
)
