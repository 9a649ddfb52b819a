/*
 * Holds a serializable possibility-check response whose fields all have defaults, so a reply
 * missing any of these keys still decodes.
 */
package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity

@Serializable
data class BraviTroPossibilityCheckResponseDto constructor(
    val envelope: String? = null,
    val code: BraviTroAccountStatusChangeEntity.Error.Code =
        BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_UNKNOWN,
    val title: String? = null,
    val details: String? = null,
)
