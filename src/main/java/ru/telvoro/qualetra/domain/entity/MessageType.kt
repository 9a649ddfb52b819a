/*
 * Lists two message kinds, each paired with a string typeName.
 */
package ru.telvoro.qualetra.domain.entity

enum class MessageType(val typeName: String) {
    OWN_FUNDS_ERROR_TYPE("OWN_FUNDS_ERROR"),
    MIN_LIMIT_ERROR_TYPE("MIN_LIMIT_ERROR")
}
