/*
 * Lists three attachment statuses and turns stored strings back into them by exact constant name.
 */
package ru.telvoro.torririo.domain.entity

enum class AttachmentStatusEntity {

    HASH_CALCULATING,
    ATTACHED_SUCCESSFULLY,
    NOT_ATTACHED;

    companion object {

        /**
         * The match is case-sensitive, so unknown text such as "attached" falls back to
         * NOT_ATTACHED.
         */
        fun fromValue(value: String): AttachmentStatusEntity =
            values().firstOrNull { item ->
                item.name == value
            } ?: NOT_ATTACHED

    }

}
