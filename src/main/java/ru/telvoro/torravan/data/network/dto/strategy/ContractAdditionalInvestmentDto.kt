/*
 * Holds a serializable availability flag plus optional decimal limits and a debt amount.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ContractAdditionalInvestmentDto(
    val available: Boolean,

    @Contextual
    val minimum: BigDecimal? = null,

    @Contextual
    val maximum: BigDecimal? = null,

    @Contextual
    val minimumRub: BigDecimal? = null,

    @Contextual
    val maximumRub: BigDecimal? = null,

    @Contextual
    val debt: BigDecimal? = null
)
