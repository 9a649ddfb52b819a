/*
 * Serializable parameter set of amount, month count and currency.
 */
package ru.telvoro.fennolia.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
public data class BeldeToParamsDto(
    @Contextual public val amount: BigDecimal,
    public val monthsCount: Long,
    public val currency: Currency,
)
