/*
 * Describes a fund summary, with share, cost, pending cost and profit values, that
 * kotlinx.serialization can encode and decode.
 */
package ru.telvoro.belrino.data.network.dto.fund

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Decoding the BigDecimal fields needs a BigDecimal serializer registered in the format's
 * contextual module; a missing favorite or pending key decodes as false.
 */
@Serializable
public data class FundPartialDto(
    val id: String,
    val title: String,
    val subtitle: String,
    val favorite: Boolean = false,
    @Contextual
    val sharePercent: BigDecimal,
    val currency: Currency,
    @Contextual
    val cost: BigDecimal,
    @Contextual
    val costWithPending: BigDecimal,
    val pending: Boolean = false,
    @Contextual
    val profitPercent: BigDecimal
)
