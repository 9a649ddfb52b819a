/*
 * Holds partial fund entries plus their totals; a missing "list" decodes as empty, but "totals" is
 * required.
 */
package ru.telvoro.belrino.data.network.dto.fund

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundsDto(

  @SerialName("list") val list: List<FundPartialDto> = emptyList(),
  @SerialName("totals") val totals: FundsTotalsDto

)
