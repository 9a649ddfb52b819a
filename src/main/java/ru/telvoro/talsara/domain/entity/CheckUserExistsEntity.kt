package ru.telvoro.talsara.domain.entity

import kotlinx.serialization.Serializable

/**
 * Информация о существовании пользователя
 *
 * @property exists Признак существования пользователя
 */
@Serializable
data class CheckUserExistsEntity(
    val exists: Boolean
)
