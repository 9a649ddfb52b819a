/*
 * Serializable possibility-check response in which every field has a default, so missing keys
 * decode to DR_OPERATION_UNKNOWN and to nulls.
 */
package ru.telvoro.galvelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class CustomerDCSellingPossibilityResponseDto(
    val code: Code = Code.DR_OPERATION_UNKNOWN,
    val title: String? = null,
    val details: String? = null,
    val cbdcEnvelope: String? = null,
    val envelope: String? = null
) {
    /**
     * Only a missing code falls back to the default; an unrecognized code string fails decoding
     * unless the decoder coerces input values.
     */
    enum class Code {
        DR_OPERATION_REJECTED_DETAILS,
        DR_OPERATION_ERROR_DETAILS,
        DR_OPERATION_TIMEOUT_DETAILS,
        DR_OPERATION_SUCCESS_DETAILS,
        DR_OPERATION_UNKNOWN,
    }
}
