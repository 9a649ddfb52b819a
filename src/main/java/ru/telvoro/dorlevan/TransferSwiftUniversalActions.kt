package ru.telvoro.dorlevan

/**
 * This is a fun interface, and the target screen is given as a route string.
 */
fun interface TransferSwiftUniversalActions {

    /**
     * Обработчик открытия экрана SWIFT-перевода.
     */
    fun openSwiftUniversal(route: String)
}
