package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.Serializable

/**
 * Benefits entity
 */
@Serializable
data class BenefitsEntity(
    val group: String,
    val title: String,
    val buttonText: String,
    val bullets: List<BulletEntity>
)
