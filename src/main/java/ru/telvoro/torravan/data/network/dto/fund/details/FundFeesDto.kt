/*
 * Carries a fund's purchase fee, its list of sell fee entries and optional income tax text, which
 * defaults to null when the field is absent.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FundFeesDto(
    @Contextual
    val purchase: BigDecimal,

    val sell: List<FundSellFeeInfoDto>,

    val incomeTax: String? = null
)
