/*
 * Wraps a story id as a serializable request body, as sendFullRead posts it.
 */
package ru.telvoro.stories.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class StoriesIdEntity(
    val storiesId: Long
)
