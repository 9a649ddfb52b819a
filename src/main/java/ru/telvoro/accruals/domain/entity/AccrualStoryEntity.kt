package ru.telvoro.accruals.domain.entity

import kotlinx.serialization.Serializable

/**
 * Serializable holder of a single story identifier string.
 */
@Serializable
data class AccrualStoryEntity(
    val storyId: String,
)
