/*
 * Describes a serializable transfer response: a result code plus optional amount, title, details,
 * envelope and notification fields. Each property has a default, so an absent field decodes to
 * null.
 */
package ru.telvoro.digitalrublec2b.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroC2BSellingTransferResponseEntity(
    val code: Code = Code.DR_OPERATION_UNKNOWN,
    val amount: String? = null,
    val title: String? = null,
    val details: String? = null,
    val cbdcEnvelope: String? = null,
    val notificationId: String? = null
) {

    enum class Code {
        DR_OPERATION_REJECTED_DETAILS,
        DR_OPERATION_ERROR_DETAILS,
        DR_OPERATION_TIMEOUT_DETAILS,
        DR_OPERATION_SUCCESS_DETAILS,
        /**
         * Default code when the response carries no code field.
         */
        DR_OPERATION_UNKNOWN
    }
}
