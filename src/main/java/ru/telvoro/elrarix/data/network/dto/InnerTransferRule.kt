/*
 * Serializable rule flagging whether a currency may move between two markets.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.Market

@Serializable
data class InnerTransferRule(
    val currencyCode: String,
    val fromMarket: Market = Market.UNKNOWN,
    val toMarket: Market = Market.UNKNOWN,
    val allowed: Boolean
)
