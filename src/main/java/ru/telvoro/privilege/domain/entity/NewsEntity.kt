/*
 * Models a news item as serializable data: an image string plus an ordered list of typed
 * components, each of which may nest its own component list for a bottom sheet.
 */
package ru.telvoro.privilege.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class NewsEntity(
    val image: String,
    val components: List<ComponentEntity>,
) {

    /**
     * Only bottomSheetComponents has a default, so with default Json settings every other field
     * must appear in the input, even as null.
     */
    @Serializable
    data class ComponentEntity(
        val type: ComponentType,
        val title: String?,
        val subtitle: String?,
        val text: String?,
        val height: Int?,
        val link: String?,
        val icon: String?,
        val number: Int?,
        val bottomSheetComponents: List<ComponentEntity>? = null,
    )

    /**
     * Constants are matched by their exact names, so any other type string fails decoding.
     */
    @Serializable
    enum class ComponentType {
        SPACE,
        TITLE,
        LINK,
        PRIMARY_BUTTON,
        SECONDARY_BUTTON,
        SQUIRCLE_CELL_CHEVRON,
        TEXT,
        SQUIRCLE_CELL,
        CARD_SELECT,
        BULLET_POINT,
        SQUIRCLE_CELL_CARD,
        HIGHLIGHTED_TEXT_CARD,
        CELL_CHEVRON
    }
}
