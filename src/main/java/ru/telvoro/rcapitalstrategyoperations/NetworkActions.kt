package ru.telvoro.rcapitalstrategyoperations

/**
 * The state comes back as a plain String rather than an enum, so no fixed set of values is
 * enforced here.
 */
interface NetworkActions {

    /**
     * Возвращает состояние сети приложения
     */
    fun getNetworkState(): String

}
