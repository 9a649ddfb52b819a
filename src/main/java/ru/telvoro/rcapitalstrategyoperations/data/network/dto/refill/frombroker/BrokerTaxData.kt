/*
 * Carries three BigDecimal tax amounts decoded from a broker response.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.frombroker

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.Contextual

/**
 * Decoding fails unless the serializers module registers a contextual BigDecimal serializer.
 */
@Serializable
data class BrokerTaxData(
    @Contextual val toWithholdTax: BigDecimal,
    @Contextual val outAmountGross: BigDecimal,
    @Contextual val outAmountNet: BigDecimal
)
