/*
 * Serializable response shape with three optional product sections: a list of products each with a
 * balance and optional profitability, a single total that may carry an error code instead, and a
 * list of ghost product types.
 */
package ru.telvoro.qualanor.data.network.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

/**
 * Every section defaults to null, so a payload missing any of them still decodes.
 */
@Serializable
internal data class AggregatedProductsDto(
    val brokerage: ProductsDto? = null,
    val cylafenAggregated: CylaFenAggregatedProduct? = null,
    val ghostProducts: GhostProductsDto? = null,
) {
    @Serializable
    data class ProductsDto(
        val products: List<ProductDto>,
    )

    @Serializable
    data class ProductDto(
        val currency: Currency,
        val balance: BalanceDto,
        val type: String,
        val description: String,
        val profitability: ProfitabilityDto? = null,
        val profitabilityToday: ProfitabilityDto? = null,
    ) {
        @Serializable
        data class BalanceDto(
            @Contextual
            val amount: BigDecimal,
        )

        @Serializable
        data class ProfitabilityDto(
            @Contextual
            val profitMoney: BigDecimal,
            @Contextual
            val profitMoneyPercent: BigDecimal,
        )
    }

    /**
     * All fields are nullable with defaults, so one shape can hold either a total with
     * profitability or only an error.
     */
    @Serializable
    data class CylaFenAggregatedProduct(
        @Contextual
        val total: BigDecimal? = null,
        val profitability: ProductDto.ProfitabilityDto? = null,
        val currency: Currency? = null,
        val error: CylaFenError? = null,
    ) {
        @Serializable
        data class CylaFenError(val messageCode: String)
    }

    @Serializable
    data class GhostProductsDto(
        val ghosts: List<GhostProductDto>,
    )

    @Serializable
    data class GhostProductDto(
        val type: Type = Type.UNKNOWN,
    ) {
        enum class Type {
            IIA,
            UNKNOWN,
        }
    }
}
