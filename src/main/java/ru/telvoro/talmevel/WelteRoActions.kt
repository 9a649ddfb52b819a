package ru.telvoro.talmevel

/**
 * Интерфейс для работы с проверкой защищенного банка
 */
interface WelteRoActions {
    /**
     * Проверяет, является ли вид защиты TordeFen
     */
    suspend fun checkTordeFen(): Boolean
}
