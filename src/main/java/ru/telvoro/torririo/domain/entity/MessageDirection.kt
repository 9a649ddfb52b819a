/*
 * Names which side sent a chat message; unknown or differently cased names parse to
 * BANK_TO_CLIENT.
 */
package ru.telvoro.torririo.domain.entity

/**
 * Направление отправки сообщения в чате
 */
enum class MessageDirection {
    CLIENT_TO_BANK,
    BANK_TO_CLIENT,
    ;

    companion object {
        fun fromString(value: String): MessageDirection {
            return values().find { it.name == value } ?: BANK_TO_CLIENT
        }
    }
}
