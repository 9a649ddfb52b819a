/*
 * Serializable network record of a titled sell fee, whose BigDecimal percent needs a contextual
 * serializer registered in the Json configuration.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FundSellFeeInfoDto(
    val title: String,
    @Contextual val percent: BigDecimal,
)
