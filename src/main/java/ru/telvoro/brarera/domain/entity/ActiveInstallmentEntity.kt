package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.Serializable

/**
 * Сущность активной рассрочки по карте
 */
@Serializable
data class ActiveInstallmentEntity(
    /**
     * Флаг доступности [isAvailable]
     */
    val isAvailable: Boolean
)
