package ru.telvoro.valbelix.domain.entity

import kotlinx.serialization.Serializable

/**
 * CcCurrentLimitEntity представляет данные о минимальном, максимальном и текущем лимите
 */
@Serializable
data class CcCurrentLimitEntity(
    val minLimit: String?,
    val maxLimit: String?,
    val currentLimit: String?
)
