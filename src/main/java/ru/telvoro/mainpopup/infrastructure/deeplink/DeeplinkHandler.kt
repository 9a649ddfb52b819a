package ru.telvoro.mainpopup.infrastructure.deeplink

/**
 * A fun interface, so a lambda can implement it; the result may be null.
 */
fun interface DeeplinkHandler {

    /**
     * Обрабатывает deeplink.
     *
     * @param deeplink Ссылка, по которой осуществляется открытие экрана.
     * @return Обработанный deeplink.
     */
    fun handleDeeplink(deeplink: String): String?
}
