/*
 * Groups a list of assets under one market for kotlinx.serialization; the market defaults to
 * Market.UNKNOWN when it is omitted.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.Market

@Serializable
data class AlternativeMarketAssets(
    val market: Market = Market.UNKNOWN,
    val assets: List<Asset>,
)
