/*
 * Decoded response with an outcome code plus optional title, details, envelope and notification
 * id, each allowed to be absent.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

/**
 * A missing code field decodes as DR_OPERATION_UNKNOWN, but an explicit null leaves code null.
 */
@Serializable
data class BraviTroPhoneCompleteResponse(
    val code: Code? = Code.DR_OPERATION_UNKNOWN,
    val title: String? = null,
    val details: String? = null,
    val cbdcEnvelope: String? = null,
    val notificationId: String? = null
)
