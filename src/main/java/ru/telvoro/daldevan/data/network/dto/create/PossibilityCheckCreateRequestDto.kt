/*
 * Serializable request body carrying an envelope, nested recipient info, an amount, purpose, name
 * and three nullable scheduling fields.
 */
package ru.telvoro.daldevan.data.network.dto.create

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PossibilityCheckCreateRequestDto(
    val envelope: String,
    @SerialName("autooperationInfo") val autoOperationInfo: AutoOperationInfoDto,
    @Contextual val amount: BigDecimal,
    val purpose: String,
    val name: String,
    val oneTimeDate: Long?,
    val dayOfMonth: String?,
    val endOfMonth: Boolean?
)
