/*
 * Serializable reference to one page of a story, plus a button type string.
 */
package ru.telvoro.stories.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class StoryPageIdEntity(
    val storiesId: Long,
    val storiesPageId: Long,
    val typeButton: String
) {
    /**
     * Each constant stores its string form in value, distinct from the constant's name.
     */
    enum class ButtonTypeEntity(val value: String) {
        PRIMARY_BUTTON("button"),
        SECONDARY_BUTTON("secondary_button")
    }
}
