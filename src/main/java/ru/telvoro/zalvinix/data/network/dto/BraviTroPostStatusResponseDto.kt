package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity

/**
 * Response body of postStatus: the envelope of the target status, with the same defaults as
 * [BraviTroPossibilityCheckResponseDto] for absent fields.
 */
@Serializable
data class BraviTroPostStatusResponseDto(
    val envelope: String? = null,
    val code: BraviTroAccountStatusChangeEntity.Error.Code =
        BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_UNKNOWN,
)
