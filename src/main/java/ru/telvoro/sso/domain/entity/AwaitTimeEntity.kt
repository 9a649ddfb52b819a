package ru.telvoro.sso.domain.entity

import kotlinx.serialization.Serializable

/**
 * Сущность для хранения информация о таймере привязки
 */
@Serializable
data class AwaitTimeEntity(val await: Long)
