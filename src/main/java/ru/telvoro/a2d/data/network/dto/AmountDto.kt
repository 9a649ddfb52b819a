/*
 * Serializable money value: an amount plus its currency's id, code and symbol.
 */
package ru.telvoro.a2d.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The contextual amount requires a registered BigDecimal serializer.
 */
@Serializable
data class AmountDto(@Contextual val amount: BigDecimal, val currency: CurrencyDto) {
    @Serializable
    data class CurrencyDto(
        val id: String,
        val code: String,
        val symbol: String,
    )
}
