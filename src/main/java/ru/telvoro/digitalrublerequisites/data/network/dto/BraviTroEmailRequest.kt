package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Запрос с конвертом и адресом email.
 */
@Serializable
data class BraviTroEmailRequest(
    val cbdcEnvelope: String,
    val email: String
)
