package ru.telvoro.valbelix.domain.entity

import kotlinx.serialization.Serializable

/**
 * ValbeLixPossibilityEntity представляет данные о возможности изменения лимита
 */
@Serializable
data class ValbeLixPossibilityEntity(
    val isAvailable: Boolean?
)
