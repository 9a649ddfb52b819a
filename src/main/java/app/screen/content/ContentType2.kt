/*
 * Content kinds carried as strings; UNKNOWN absorbs any unrecognised name.
 */
package app.screen.content

import kotlinx.serialization.Serializable

@Serializable(with = ContentSerializer::class)
enum class ContentType2 {
    TEXT,
    TEXT_WITH_IMAGE,
    AMOUNT,
    HINT,
    UNKNOWN
    ;

    companion object {
        /**
         * Exact, case-sensitive match: "text" or "Text" also gives UNKNOWN.
         */
        fun fromName(name: String): ContentType2 =
            entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}
