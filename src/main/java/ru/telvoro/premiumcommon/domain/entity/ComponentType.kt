/*
 * Lists the component kinds a payload can declare, with UNKNOWN as the fallback for any
 * unrecognized or absent name.
 */
package ru.telvoro.premiumcommon.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class ComponentType {
    SPACE,
    TITLE,
    TEXT,
    LINK,
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
    CELL_CHEVRON,
    SQUIRCLE_CELL_CHEVRON,
    SQUIRCLE_CELL,
    HIGHLIGHTED_TEXT_CARD,
    CARD_SELECT,
    BULLET_POINT,
    SQUIRCLE_CELL_CARD,
    COPY,
    PROGRESS_BAR,
    UNKNOWN;

    companion object {
        /**
         * Linear, exact and case-sensitive match on the constant name; null or unmatched input
         * returns UNKNOWN.
         */
        operator fun invoke(name: String?): ComponentType = entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}
