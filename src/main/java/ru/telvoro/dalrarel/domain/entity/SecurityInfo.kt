/*
 * Models one security as a sealed hierarchy decoded through SecurityInfoSerializer, sharing
 * identifiers, names, pricing flags and an optional quote. Subtypes provide copies with a replaced
 * quote or security id.
 */
package ru.telvoro.dalrarel.domain.entity

import java.math.BigDecimal

import kotlinx.serialization.Serializable

import ru.telvoro.elrarix.domain.entity.QuoteEntity
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.businessmodel.currency.Currency

@Serializable(SecurityInfoSerializer::class)
public sealed class SecurityInfo {

    public abstract val securityId: SecurityId
    public abstract val ticker: String?
    public abstract val isin: String?
    public abstract val name: String
    public abstract val subName: String?
    public abstract val type: SecurityType
    public abstract val tradeCurrency: Currency
    public abstract val favorite: Boolean
    public abstract val priceInPercent: Boolean
    public abstract val quote: QuoteEntity?
    public abstract val properties: SecurityProperties?
    public abstract val yieldToMaturity: BigDecimal?
    public abstract val iconUrl: String?

    public abstract fun copyWithQuote(quote: QuoteEntity?): SecurityInfo

    public abstract fun copyWithSecurityId(id: SecurityId): SecurityInfo

    /**
     * Recomputed on each read. When priceInPercent is true, this is "%" whatever the trade
     * currency is; otherwise it is the trade currency's symbol.
     */
    public val currencySymbol: String
        get() = when {
            priceInPercent -> "%"
            else -> tradeCurrency.symbol
        }
}
