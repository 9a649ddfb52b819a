/*
 * Serializable story ID; openFromPush falls back to false when input omits it.
 */
package ru.telvoro.stories.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class StoryIdEntity(
    val storiesId: Long,
    val openFromPush: Boolean = false
)
