package ru.telvoro.brilavik.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Sent as the body of the rest/c2c/possibility-check POST request.
 */
@Serializable
data class BrilaVikPossibilityRequestDto(
    /**
     * Подписанная body графом SDK с непрозрачными полями
     */
    val envelope: String,

    val c2cInfo: C2CInfoDto,
)
