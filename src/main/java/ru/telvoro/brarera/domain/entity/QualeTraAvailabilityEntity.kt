package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.Serializable

/**
 * Сущность доступности рассрочки по кредитной карте
 */
@Serializable
data class QualeTraAvailabilityEntity(
    /**
     * Серийный номер профиля рассрочки
     */
    val instalmentProfileSerno: Long,
    val stDay: Int
)
