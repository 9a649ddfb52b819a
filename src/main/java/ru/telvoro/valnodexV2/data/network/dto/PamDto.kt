/*
 * Serializable data shapes for a record holding a priority flag, a channel, a recipient and amount
 * limits, with an optional currency nested inside the limits.
 */
package ru.telvoro.valnodexV2.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PamDto(
    val priority: Boolean,
    val channel: BankInfoChannelDto,
    val recipient: String,
    val limits: LimitDto
) {
    /**
     * The BigDecimal bounds decode only if the Json instance registers a contextual serializer for
     * BigDecimal, and a missing selfMaxLimit key decodes as false.
     */
    @Serializable
    data class LimitDto(
        @Contextual
        val minAmount: BigDecimal,
        @Contextual
        val maxAmount: BigDecimal,
        val currency: CurrencyDto?,
        val selfMaxLimit: Boolean = false,

        val selfLimitId: Long?,
        val selfLimitPeriodType: String?
    )

    /**
     * Currency carried inside the limits, where a null value means no currency is attached.
     */
    @Serializable
    data class CurrencyDto(
        val id: String,
        val symbol: String,
        val name: String,
        val precision: Int,
        val code: String,
        val shortName: String,
        val sort: Int
    )
}
