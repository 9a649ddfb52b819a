/*
 * Holds the serializable result of a replenish call. Every property is nullable and defaults to
 * null, so keys missing from the input decode to null.
 */
package ru.telvoro.quasatia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroReplenishResponseEntity(
    val code: Code? = null,
    val title: String? = null,
    val amount: String? = null,
    val details: String? = null,
    val cbdcEnvelope: String? = null,
    val notificationId: String? = null
){
    /**
     * Outcome of the operation; an unlisted code string makes decoding fail unless the Json
     * instance is set to coerce input values.
     */
    enum class Code {
        DR_OPERATION_REJECTED_DETAILS,
        DR_OPERATION_ERROR_DETAILS,
        DR_OPERATION_TIMEOUT_DETAILS,
        DR_OPERATION_SUCCESS_DETAILS
    }
}
