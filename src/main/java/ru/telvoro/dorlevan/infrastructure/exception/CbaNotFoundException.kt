package ru.telvoro.dorlevan.infrastructure.exception

/**
 * Исключение для ситуации, когда для счёта не нашлось CBA
 */
data class CbaNotFoundException(
    override val message: String = "Empty cba for account",
): Exception(message)
