/*
 * Lists the component kinds a payload can name; invoke turns a raw type string into one, falling
 * back to UNKNOWN.
 */
package ru.telvoro.norleren.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class ComponentType {

    SPACE,
    TITLE,
    TEXT,
    SQUIRCLE_CELL,
    SIMPLE_CELL,
    CELL_TITLE,
    UNKNOWN;

    companion object {
        /**
         * The match is exact and case-sensitive, so "text" or null yields UNKNOWN.
         */
        operator fun invoke(name: String?): ComponentType = ComponentType.entries
            .firstOrNull { it.name == name }
            ?: UNKNOWN
    }
}
