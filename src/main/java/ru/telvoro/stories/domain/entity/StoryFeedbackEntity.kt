/*
 * Serializable pairing of a story ID with a Feedback value, sent as one payload.
 */
package ru.telvoro.stories.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class StoryFeedbackEntity(
    val storiesId: Long,
    val feedback: Feedback
)
