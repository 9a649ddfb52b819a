package ru.telvoro.authsettings

/**
 * Действия открытия витрины продуктов.
 */
interface RenraRiaActions {
    /**
     * Takes no arguments, so the implementation must supply its own navigation context.
     */
    fun openPribeBex()
}
