/*
 * Holds a decoded exchange rate: a price paired with a range whose bounds may be null and which
 * carries a currency name.
 */
package ru.telvoro.exchangerateV2.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Decoding needs a BigDecimal serializer registered in the Json SerializersModule, since price,
 * from and to are contextual.
 */
@Serializable
data class RateDto(
    val range: RangeDto,
    @Contextual val price: BigDecimal
) {
    /**
     * The bounds have no defaults, so a missing from or to key fails decoding, while an explicit
     * null is accepted.
     */
    @Serializable
    data class RangeDto(
        @Contextual val from: BigDecimal?,
        @Contextual val to: BigDecimal?,
        @SerialName(value = "in") val inCurrency: Currency.Name
    )
}
