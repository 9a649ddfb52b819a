/*
 * Holds one security's display and trading data as an immutable, serializable value that
 * implements SecurityInfo, and produces changed copies by swapping a single field.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.QuoteEntity
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.domain.entity.SecurityTypeSerializer
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

/**
 * Decoding and encoding need a BigDecimal serializer registered in the format's serializers module
 * because yieldToMaturity is contextual, while type always goes through SecurityTypeSerializer.
 */
@Serializable
data class CommonSecurityInfo(
    override val securityId: SecurityId,
    override val iconUrl: String?,
    override val name: String,
    override val subName: String?,
    @Serializable(with = SecurityTypeSerializer::class)
    override val type: SecurityType,
    override val favorite: Boolean,
    override val isin: String?,
    override val ticker: String?,
    override val tradeCurrency: Currency,
    override val priceInPercent: Boolean,
    @Contextual
    override val yieldToMaturity: BigDecimal?,
    override val quote: QuoteEntity?,
    override val properties: CommonSecurityProperties?
) : SecurityInfo() {
    /**
     * Passing null yields a copy with no quote.
     */
    override fun copyWithQuote(quote: QuoteEntity?): CommonSecurityInfo =
        copy(quote = quote)

    /**
     * All other fields, quote included, carry over unchanged.
     */
    override fun copyWithSecurityId(id: SecurityId): CommonSecurityInfo =
        copy(securityId = id)
}
