package ru.telvoro.brinenor.domain.entity

import kotlinx.serialization.Serializable

/**
 * Сущность для кол-ва заявок.
 */
@Serializable
data class OrdersCountEntity(
    val count: Int
)
