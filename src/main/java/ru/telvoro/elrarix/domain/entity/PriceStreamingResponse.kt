/*
 * Represents one price-stream message as either an error or a payload of optional market data,
 * candle and delta info.
 */
package ru.telvoro.elrarix.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The whole sealed hierarchy is encoded and decoded through PriceStreamingResponseSerializer.
 */
@Serializable(with = PriceStreamingResponseSerializer::class)
sealed class PriceStreamingResponse {

    @Serializable
    data class Error(val isError: Boolean, val errorMessage: String) : PriceStreamingResponse()

    /**
     * Only candle lacks a default, so callers must pass it, even as null.
     */
    @Serializable
    data class Entity(
        val md: MarketDataEntity? = null,
        val candle: ChartEntity.ChartElement?,
        val deltaInfo: ChartEntity.DeltaInfo? = null
    ) : PriceStreamingResponse() {
        @Serializable
        data class MarketDataEntity(
            @Contextual val lastTradePrice: BigDecimal,
            @Contextual val bid: BigDecimal?,
            @Contextual val offer: BigDecimal?,
            @Contextual val yieldBid: BigDecimal?,
            @Contextual val yieldOffer: BigDecimal?
        )
    }
}
