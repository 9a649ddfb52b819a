/*
 * Holds a serializable exchange rate and destination amount; each BigDecimal needs a contextual
 * serializer supplied at runtime.
 */
package ru.telvoro.c2cv2.domain.entity.exchangerate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ExchangeRateEntity(@Contextual val rate: BigDecimal,
                              @Contextual val amountDest: BigDecimal)
