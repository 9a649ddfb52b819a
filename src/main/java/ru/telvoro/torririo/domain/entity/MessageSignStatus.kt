/*
 * Lists a message's signing states; fromValue matches names exactly, mapping any unknown text to
 * NOT_REQUIRED.
 */
package ru.telvoro.torririo.domain.entity

/**
 * Статусы подписи сообщения.
 */
enum class MessageSignStatus {
    HASH_CALCULATING,
    REQUIRED,
    STARTED,
    SUCCESSFUL,
    FAILED,
    NOT_REQUIRED,
    ;

    companion object {
        fun fromValue(value: String): MessageSignStatus {
            return entries.find { it.name == value } ?: NOT_REQUIRED
        }
    }
}
