/*
 * Survey content kinds, each with a numeric order; NONE has order -1.
 */
package ru.telvoro.feedback.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = ContentTypeSerializer::class)
enum class ContentType(val order: Int) {
    STARS(0), CHIPS(1), COMMENT(2), NONE(-1);

    companion object {
        fun fromValue(value: String): ContentType {
            // Matches the exact, case-sensitive constant name, so "stars" gives NONE.
            return entries.firstOrNull { it.name == value } ?: NONE
        }
    }
}
