package ru.telvoro.valbelix.domain.entity

import kotlinx.serialization.Serializable

/**
 * CcCurrentLimitRequest представляет данные запроса текущего лимита
 */
@Serializable
data class CcCurrentLimitRequest(
    val cba: String,
    val accountId: Long,
)
