package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Ответ на завершение запроса по email.
 */
@Serializable
data class BraviTroEmailCompleteResponse(
    val code: Code? = Code.DR_OPERATION_UNKNOWN,
    val title: String? = null,
    val details: String? = null,
    val cbdcEnvelope: String? = null,
    val notificationId: String? = null
)
