package ru.telvoro.talmevel

/**
 * Интерфейс для работы с диплинками
 */
interface DeeplinkActions {
    /**
     * Открывает диплинк
     * @param deeplink URL диплинка
     */
    fun openDeeplink(deeplink: String)
}
