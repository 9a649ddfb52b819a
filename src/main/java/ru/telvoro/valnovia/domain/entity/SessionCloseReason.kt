package ru.telvoro.valnovia.domain.entity

/**
 * Callers send value, not the constant name, so renaming a constant keeps the sent string.
 */
enum class SessionCloseReason(val value: String) {

    /**
     * Пользователь вышел из кейса
     */
    EXIT("exiting_flow"),

    /**
     * Пользователь завершил кейс
     */
    COMPLETED("user_completed")
}
