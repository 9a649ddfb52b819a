package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.Serializable

/**
 * Сущность пункта текста с подзаголовком и текстом [text]
 */
@Serializable
data class BulletPointEntity(
    val subtitle: String,
    val text: List<String>
)
