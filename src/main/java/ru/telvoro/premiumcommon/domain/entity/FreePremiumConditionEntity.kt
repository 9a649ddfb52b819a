/*
 * Holds one serializable free-premium condition. SerialName remaps JSON keys, and both BigDecimal
 * sums need a contextual serializer registered in the Json module.
 */
package ru.telvoro.premiumcommon.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreePremiumConditionEntity(
    @SerialName("freeDescription") val description: String,
    @SerialName("freeSubDescription") val subDescription: String,
    @Contextual val currentSum: BigDecimal,
    @Contextual val tariffSum: BigDecimal,
    @SerialName("freeImage") val iconName: String,
    val details: FreePremiumConditionDetailsEntity?,
)
