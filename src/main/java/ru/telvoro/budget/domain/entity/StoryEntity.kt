/*
 * Wraps one story identifier so kotlinx.serialization can encode and decode it.
 */
package ru.telvoro.budget.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class StoryEntity(
    val storyId: String
)
