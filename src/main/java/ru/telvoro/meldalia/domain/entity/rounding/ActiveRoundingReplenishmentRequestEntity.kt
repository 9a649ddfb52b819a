package ru.telvoro.meldalia.domain.entity.rounding

import kotlinx.serialization.Serializable

/**
 * Сущность для запроса на изменение состояния пополнения округлением
 * @param active - новое состояние округления
 * @param force - принудительное изменение параметра
 */
@Serializable
data class ActiveRoundingReplenishmentRequestEntity(
    val active: Boolean,
    val force: Boolean
)
