/*
 * Serializable response listing cashback filters with code, name and amount.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class CashbackFiltersResponseDto(
    val filters: List<CashbackFilter>
) {

    @Serializable
    data class CashbackFilter(
        val code: CashbackFilterCode = CashbackFilterCode.UNKNOWN,
        val name: String,
        @Contextual
        val amount: BigDecimal,
    )

    enum class CashbackFilterCode {
        ALL,
        BASE_ONE_AND_A_HALF,
        BASE_ONE,
        PROMO_FROM_BANK,
        PROMO_FROM_PARTNER,
        UNKNOWN
    }
}
