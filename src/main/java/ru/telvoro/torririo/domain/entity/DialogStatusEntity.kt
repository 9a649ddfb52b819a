/*
 * Lists four dialog statuses and turns stored strings back into them by exact constant name.
 */
package ru.telvoro.torririo.domain.entity

enum class DialogStatusEntity {

    IN_PROGRESS,
    CLOSED_SUCCESSFULLY,
    REJECTED,
    HASH_CALCULATING;

    companion object {

        /**
         * The match is case-sensitive, so unknown text such as "rejected" falls back to
         * CLOSED_SUCCESSFULLY.
         */
        fun fromValue(value: String): DialogStatusEntity =
                values().firstOrNull { item -> item.name == value } ?: CLOSED_SUCCESSFULLY

    }

}
