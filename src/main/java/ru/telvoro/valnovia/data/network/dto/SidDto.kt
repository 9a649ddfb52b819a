package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Data Transfer Object (DTO) для идентификатора сессии.
 *
 * @property sid Строка идентификатор сессии
 */
@Serializable
data class SidDto(
    val sid: String
)
