/*
 * Holds one operation limit for kotlinx serialization; the BigDecimal amounts use contextual
 * serializers, and a missing period becomes UNKNOWN.
 */
package ru.telvoro.mirelix.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class OperationLimitEntity(
    val limitId: String?,
    val periodType: OperationLimitPeriodType = OperationLimitPeriodType.UNKNOWN,
    val name: String,
    val isSet: Boolean,
    @Contextual
    val maxValue: BigDecimal?,
    @Contextual
    val minValue: BigDecimal,
    @Contextual
    val individualLimitValue: BigDecimal?,
    @Contextual
    val remainingValue: BigDecimal?,
    @SerialName("currencyName")
    val currencyId: String
)
