package accrual.dto

import kotlinx.serialization.Serializable

/**
 * Request body of the accrual lookup by a payment identifier (UIN).
 */
@Serializable
data class GetUinAccrualRequestDto(
    val uin: String,
)
