package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.Serializable

/**
 * Bullet entity
 */
@Serializable
data class BulletEntity(
    val image: String,
    val text: String
)
