/*
 * Pairs a cost amount with its currency; because cost is @Contextual, decoding needs a BigDecimal
 * serializer registered in the serializers module.
 */
package ru.telvoro.belrino.data.network.dto.fund

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class FundsTotalsDto(
  @SerialName("cost") @Contextual val cost: BigDecimal,
  @SerialName("currency") val currency: Currency
)
