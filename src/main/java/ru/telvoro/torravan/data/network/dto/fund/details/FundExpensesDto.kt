/*
 * Holds a fund's depositary, management and other expenses as BigDecimal values, each of which
 * needs a contextual serializer registered with the Json configuration.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FundExpensesDto(
    @Contextual
    val depositary: BigDecimal,

    @Contextual
    val management: BigDecimal,

    @Contextual
    val other: BigDecimal
)
