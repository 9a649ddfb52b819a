package ru.telvoro.profile

/**
 * Действия защищенного банка.
 */
interface TordeFenActions {

    /**
     * Переход по диплинку в защищенный банк.
     */
    fun openTordeFen(deeplink: String)
}
