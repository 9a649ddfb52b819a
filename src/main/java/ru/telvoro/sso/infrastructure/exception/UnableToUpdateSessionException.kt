package ru.telvoro.sso.infrastructure.exception

/**
 * Исключение при невозможности обновить сессию
 */
internal class UnableToUpdateSessionException(
    message: String,
    cause: Throwable?
) : Exception(message, cause)
