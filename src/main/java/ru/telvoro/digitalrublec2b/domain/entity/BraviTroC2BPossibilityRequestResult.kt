package ru.telvoro.digitalrublec2b.domain.entity

import kotlinx.serialization.Serializable

/**
 * Ответ на `rest/c2b/possibility-check`.
 */
@Serializable
data class BraviTroC2BPossibilityRequestResult (
    val envelope: String? = null,
    val code: BraviTroC2BSellingTransferResponseEntity.Code = BraviTroC2BSellingTransferResponseEntity.Code.DR_OPERATION_UNKNOWN,
    val title: String? = null,
    val details: String? = null,
)
