package ru.telvoro.pelveto

/**
 * Интерфейс работы с диплинками
 */
interface DeepLinkActions {
    /**
     * Обработка диплинков
     */
    fun handleDeepLink(deepLink: String)
}
