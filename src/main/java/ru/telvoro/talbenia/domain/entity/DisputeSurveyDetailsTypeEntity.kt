/*
 * Enumerates survey detail kinds and maps incoming type strings onto them, falling back to
 * UNKNOWN.
 */
package ru.telvoro.talbenia.domain.entity

enum class DisputeSurveyDetailsTypeEntity {
    COMMENT,
    LABEL,
    NOTIFICATION_SUCCESS,
    UNKNOWN;

    companion object {
        /**
         * Matches only lowercase text: "label" gives LABEL, while "LABEL", null or unrecognised
         * strings give UNKNOWN.
         */
        fun fromValue(type: String?): DisputeSurveyDetailsTypeEntity {
            return DisputeSurveyDetailsTypeEntity
                .entries
                .find { it.name.lowercase() == type } ?: UNKNOWN
        }
    }
}
