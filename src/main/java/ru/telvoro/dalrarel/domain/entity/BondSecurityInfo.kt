/*
 * Describes a bond as a serializable SecurityInfo, adding bond-only fields such as yield to
 * maturity and bond properties. The two copy helpers change one field and keep the bond type, so
 * callers holding a SecurityInfo can swap the quote or identifier.
 */
package ru.telvoro.dalrarel.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.QuoteEntity
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.businessmodel.currency.Currency

/**
 * Serializing yieldToMaturity requires a contextual BigDecimal serializer registered with the
 * format in use.
 */
@Serializable
data class BondSecurityInfo(
    override val securityId: SecurityId,
    override val iconUrl: String?,
    override val name: String,
    override val subName: String?,
    override val type: SecurityType,
    override val favorite: Boolean,
    override val isin: String?,
    override val ticker: String?,
    override val tradeCurrency: Currency,
    override val priceInPercent: Boolean,
    @Contextual
    override val yieldToMaturity: BigDecimal?,
    override val quote: QuoteEntity?,
    override val properties: BondSecurityProperties?
) : SecurityInfo() {
    /**
     * A null quote clears it.
     */
    override fun copyWithQuote(quote: QuoteEntity?): BondSecurityInfo {
        return copy(quote = quote)
    }

    override fun copyWithSecurityId(id: SecurityId): BondSecurityInfo {
        return copy(securityId = id)
    }
}
